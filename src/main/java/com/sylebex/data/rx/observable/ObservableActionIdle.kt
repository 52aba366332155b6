/*
 * Factory for the Observable version of the busy-then-idle marking transformer.
 */
package com.sylebex.data.rx.observable

import io.reactivex.ObservableTransformer

internal object ObservableActionIdle {

    fun <T> notify(eventId: Int): ObservableTransformer<T, T> = ObservableNotifyActionIdle(eventId)
}
