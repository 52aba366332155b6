/*
 * Gives every action state for an event id and clears its store entry on dispose.
 */
package com.sylebex.data.rx.observable

import com.sylebex.data.rx.subject.action.Type
import io.reactivex.Observable

internal object ObservableAllActions {

    fun takeAll(eventId: Int): Observable<Type> =
        ObservableActions(eventId).observable()
}
