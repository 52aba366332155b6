package com.sylebex.data.rx.observable

import com.sylebex.data.rx.subject.action.Type
import e60.s

internal object ObservableAllActions {

    /**
     * Returns the event's action stream without filtering by type.
     */
    fun takeAll(eventId: Int): s<Type> =
        ObservableActions(eventId).observable()
}
