package com.sylebex.data.rx.completable

import com.sylebex.data.rx.subject.action.ActionSubjectStore
import com.sylebex.data.rx.subject.action.Type
import e60.b_2
import e60.f_2
import e60.g_2

internal class CompletableNotifyActionIdle(eventId: Int) : g_2 {

    /**
     * This is looked up once at construction, so every stream it is applied to reports to this
     * event's publisher.
     */
    private val publisher = ActionSubjectStore.get(eventId)

    override fun apply(upstream: b_2): f_2 =
        upstream
            .v {
                publisher.publish(Type.IN_PROGRESS)
            }
            .q {
                publisher.publish(Type.IDLE)
            }

}
