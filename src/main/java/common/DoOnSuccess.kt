package common

import io.reactivex.Observable

/** Runs [action] on each item a lookup stream delivers, the stream unchanged (doOnNext). */
fun <T> Observable<T>.doOnSuccess(action: (T) -> Unit): Observable<T> = doOnNext(action)
