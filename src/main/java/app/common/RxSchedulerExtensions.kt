package app.common

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import app.schedulers.a_2

/**
 * Extension function that subscribes on io and observes on io
 *
 * @return the result of the execution on io scheduler and also observes on io
 */
fun Completable.applyIoSchedulersCompletable(): Completable =
    this.M(a_2.c()).D(a_2.c())

/**
 * Extension function that subscribes on io and observes on io
 *
 * @return the result of the execution on io scheduler and also observes on io
 */
fun <T> Flowable<T>.applyIoSchedulersMaybe(): Flowable<T> =
    this.O(a_2.c()).y(a_2.c())
/**
 * Extension function that subscribes on io and observes on io
 *
 * @return The result of the execution on io scheduler and also observes on io
 */
fun <T> Observable<T>.applyIoSchedulersSingle(): Observable<T> =
    this.b1(a_2.c()).I0(a_2.c())
/**
 * Extension function that subscribes on io and observes on io
 *
 * @return The result of the execution on io scheduler and also observes on io
 */
fun <T> Single<T>.applyIoSchedulersObservable(): Single<T> =
    this.Q(a_2.c()).G(a_2.c())
