/*
 * Adds doOnFirst to Observable. It rejects a null consumer, then wraps the source in
 * ObservableDoOnFirst through the assembly hook.
 */
package app.ui.util

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.ObjectHelper

fun <T> Observable<T>.doOnFirst(onFirst: Consumer<T>): Observable<T> {
    ObjectHelper.requireNonNull(onFirst, "onFirst is null")
    return RxJavaPlugins.onAssembly(ObservableDoOnFirst(this, onFirst))
}
