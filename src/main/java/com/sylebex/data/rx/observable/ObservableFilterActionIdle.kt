package com.sylebex.data.rx.observable

import com.sylebex.data.rx.subject.action.ActionSubjectStore
import com.sylebex.data.rx.subject.action.Type
import e60.s
import e60.v_2
import e60.w_2

/**
 * Passes upstream items through only while the latest action for [eventId] is IDLE.
 */
internal class ObservableFilterActionIdle<T>(private val eventId: Int) : w_2<T, T> {

    override fun apply(upstream: s<T>): v_2<T> {
        return upstream
            .u1(
                ActionSubjectStore.get(eventId).observable()
            ) { t, type ->
                t to type
            }
            .h0 {
                // Only IDLE passes, and items paired with any other type are dropped.
                it.second == Type.IDLE
            }
            .D0 { it.first }
            .W {
            ActionSubjectStore.clear(eventId)
        }
    }
}
