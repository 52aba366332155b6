/*
 * Wraps a Completable so the shared action entry for eventId reports IN_PROGRESS on subscribe and
 * IDLE once it completes, fails or is disposed; idle-gated observables of the same id read these
 * states.
 */
package com.sylebex.data.rx.completable

import com.sylebex.data.rx.subject.action.ActionSubjectStore
import com.sylebex.data.rx.subject.action.Type
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer

internal class CompletableNotifyActionIdle(eventId: Int) : CompletableTransformer {

    private val publisher = ActionSubjectStore.get(eventId)

    override fun apply(upstream: Completable): CompletableSource =
        upstream
            .doOnSubscribe {
                publisher.publish(Type.IN_PROGRESS)
            }
            .doFinally {
                publisher.publish(Type.IDLE)
            }

}
