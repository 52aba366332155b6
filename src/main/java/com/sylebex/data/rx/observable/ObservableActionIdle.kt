package com.sylebex.data.rx.observable

import e60.w_2

internal object ObservableActionIdle {

    /**
     * Input and output have the same type, so it can be composed into any stream.
     */
    fun <T> notify(eventId: Int): w_2<T, T> = ObservableNotifyActionIdle(eventId)
}
