package com.sylebex.data.rx.observable

import com.sylebex.data.rx.subject.action.ActionSubjectStore
import com.sylebex.data.rx.subject.action.Type
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Publishes IN_PROGRESS for the event id on subscribe and IDLE once the stream finishes or is disposed.
 */
internal class ObservableNotifyActionIdle<T>(eventId: Int) : ObservableTransformer<T, T> {

    /**
     * This is fetched once at construction, so every apply of this instance publishes to the same
     * event.
     */
    private val publisher = ActionSubjectStore.get(eventId)

    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream
            .doOnSubscribe {
                publisher.publish(Type.IN_PROGRESS)
            }
            .doFinally {
                publisher.publish(Type.IDLE)
            }

}
