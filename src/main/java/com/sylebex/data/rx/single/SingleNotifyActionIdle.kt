/*
 * Reports an action's state around a Single: IN_PROGRESS on each subscription, and IDLE after
 * success, error or disposal, since doFinally covers all three.
 */
package com.sylebex.data.rx.single

import com.sylebex.data.rx.subject.action.ActionSubjectStore
import com.sylebex.data.rx.subject.action.Type
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.Single
import app.observe.EventPublisher

class SingleNotifyActionIdle<T>(id: Int) : SingleTransformer<T, T> {

    /**
     * Looked up once at construction, so the action for this id exists before anyone subscribes.
     */
    private val publisher: EventPublisher<Type> = ActionSubjectStore.get(id)

    override fun apply(upstream: Single<T>): SingleSource<T> = upstream
            .doOnSubscribe { publisher.publish(Type.IN_PROGRESS) }
            .doFinally { publisher.publish(Type.IDLE) }
}
