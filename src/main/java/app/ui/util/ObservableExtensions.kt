package app.ui.util

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import m60.b_2

/**
 * Wraps this source so that onFirst receives the first emitted value.
 */
fun <T> Observable<T>.doOnFirst(onFirst: Consumer<T>): Observable<T> {
    b_2.e(onFirst, "onFirst is null")
    return RxJavaPlugins.o(ObservableDoOnFirst(this, onFirst))
}
