package app.rx

import io.reactivex.Observable

/** Runs [action] on each item as it passes, the stream unchanged (doOnNext). */
fun <T> Observable<T>.tapEach(action: (T) -> Unit): Observable<T> = doOnNext(action)
