/*
 * Mutable value that can be observed as a stream and removed.
 */
package app.value

import io.reactivex.Observable

interface ValueHolder<T> {

    var value: T
    val valueObservable: Observable<T>

    fun remove()
}
