package app.common

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Extension function that subscribes on io and observes on io
 *
 * @return the result of the execution on io scheduler and also observes on io
 */
fun Completable.applyIoSchedulersCompletable(): Completable =
    this.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

/**
 * Extension function that subscribes on io and observes on io
 *
 * @return the result of the execution on io scheduler and also observes on io
 */
fun <T> Flowable<T>.applyIoSchedulersFlowable(): Flowable<T> =
    this.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
/**
 * Extension function that subscribes on io and observes on io
 *
 * @return The result of the execution on io scheduler and also observes on io
 */
fun <T> Observable<T>.applyIoSchedulersSingle(): Observable<T> =
    this.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
/**
 * Extension function that subscribes on io and observes on io
 *
 * @return The result of the execution on io scheduler and also observes on io
 */
fun <T> Single<T>.applyIoSchedulersObservable(): Single<T> =
    this.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
