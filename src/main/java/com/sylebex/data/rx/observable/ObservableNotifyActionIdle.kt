package com.sylebex.data.rx.observable

import com.sylebex.data.rx.subject.action.ActionSubjectStore
import com.sylebex.data.rx.subject.action.Type
import e60.s
import e60.v_2
import e60.w_2

/**
 * Publishes IN_PROGRESS for the event id on subscribe and IDLE once the stream finishes or is disposed.
 */
internal class ObservableNotifyActionIdle<T>(eventId: Int) : w_2<T, T> {

    /**
     * This is fetched once at construction, so every apply of this instance publishes to the same
     * event.
     */
    private val publisher = ActionSubjectStore.get(eventId)

    override fun apply(upstream: s<T>): v_2<T> =
        upstream
            .b0 {
                publisher.publish(Type.IN_PROGRESS)
            }
            .V {
                publisher.publish(Type.IDLE)
            }

}
