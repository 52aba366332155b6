package com.sylebex.data.rx.observable

import e60.w_2

internal object ObservableFilterAction {

    fun <T> takeIfIdle(eventId: Int): w_2<T, T> = ObservableFilterActionIdle(eventId)
    /**
     * Returns upstream unchanged, for callers that need a transformer but want no filtering.
     */
    fun <T> takeNothing(): w_2<T, T> = ObservableNothing()
}
