/*
 * Identity transformer: hands back the upstream observable as is, adding no operators or side
 * effects.
 */
package com.sylebex.data.rx.observable

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

internal class ObservableNothing<T> : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
    }
}
