package com.sylebex.data.rx.single

import com.sylebex.data.rx.subject.action.ActionSubjectStore
import com.sylebex.data.rx.subject.action.Type
import e60.d0_2
import e60.e0_2
import e60.z_2
import app.observe.EventPublisher

class SingleNotifyActionIdle<T>(id: Int) : e0_2<T, T> {

    /**
     * Resolved once at construction, so every stream this transformer is applied to publishes to
     * the same subject for id.
     */
    private val publisher: EventPublisher<Type> = ActionSubjectStore.get(id)

    override fun apply(upstream: z_2<T>): d0_2<T> = upstream
            .s { publisher.publish(Type.IN_PROGRESS) }
            .q { publisher.publish(Type.IDLE) }
}
