/*
 * Streams the action states of one event id.
 */
package com.sylebex.data.rx.observable

import com.sylebex.data.rx.subject.action.ActionSubjectStore
import com.sylebex.data.rx.subject.action.Type
import io.reactivex.Observable

internal class ObservableActions(private val eventId: Int) {

    fun observable(): Observable<Type> =
        ActionSubjectStore.get(eventId).observable().doOnDispose {
            // Runs on disposal only, not on completion, and removes the id's store entry.
            ActionSubjectStore.clear(id = eventId)
        }

}
