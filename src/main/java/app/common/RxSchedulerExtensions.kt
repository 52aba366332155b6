package app.common

import e60.b_2
import e60.i_2
import e60.s
import e60.z_2
import app.schedulers.a_2

/**
 * Extension function that subscribes on io and observes on io
 *
 * @return the result of the execution on io scheduler and also observes on io
 */
fun b_2.applyIoSchedulersCompletable(): b_2 =
    this.M(a_2.c()).D(a_2.c())

/**
 * Extension function that subscribes on io and observes on io
 *
 * @return the result of the execution on io scheduler and also observes on io
 */
fun <T> i_2<T>.applyIoSchedulersMaybe(): i_2<T> =
    this.O(a_2.c()).y(a_2.c())
/**
 * Extension function that subscribes on io and observes on io
 *
 * @return The result of the execution on io scheduler and also observes on io
 */
fun <T> s<T>.applyIoSchedulersSingle(): s<T> =
    this.b1(a_2.c()).I0(a_2.c())
/**
 * Extension function that subscribes on io and observes on io
 *
 * @return The result of the execution on io scheduler and also observes on io
 */
fun <T> z_2<T>.applyIoSchedulersObservable(): z_2<T> =
    this.Q(a_2.c()).G(a_2.c())
