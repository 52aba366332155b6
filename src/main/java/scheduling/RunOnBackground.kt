package scheduling

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Runs the work on the io scheduler, off the caller's thread.
 */
fun Completable.runOnBackground(): Completable = subscribeOn(Schedulers.io())

fun <T> Single<T>.runOnBackground(): Single<T> = subscribeOn(Schedulers.io())
