/*
 * Factories that either gate a stream on its event id being idle or pass it through unchanged.
 */
package com.sylebex.data.rx.observable

import io.reactivex.ObservableTransformer

internal object ObservableFilterAction {

    fun <T> takeIfIdle(eventId: Int): ObservableTransformer<T, T> = ObservableFilterActionIdle(eventId)
    fun <T> takeNothing(): ObservableTransformer<T, T> = ObservableNothing()
}
