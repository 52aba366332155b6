package com.sylebex.data.rx.observable

import com.sylebex.data.rx.subject.action.ActionSubjectStore
import com.sylebex.data.rx.subject.action.Type
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Passes upstream items through only while the latest action for [eventId] is IDLE.
 */
internal class ObservableFilterActionIdle<T>(private val eventId: Int) : ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
            .withLatestFrom(
                ActionSubjectStore.get(eventId).observable()
            ) { t, type ->
                t to type
            }
            .filter {
                // Only IDLE passes, and items paired with any other type are dropped.
                it.second == Type.IDLE
            }
            .map { it.first }
            .doFinally {
            // Other screens' streams share the entry, so it is cleared only when the last of them ends.
            if (!ActionSubjectStore.get(eventId).hasObservers()) ActionSubjectStore.clear(eventId)
        }
    }
}
