/*
 * Factory for the transformer that marks an event id busy, then idle.
 */
package com.sylebex.data.rx.completable

import io.reactivex.CompletableTransformer

internal object CompletableActionIdle {

    fun notify(eventId: Int): CompletableTransformer = CompletableNotifyActionIdle(eventId)
}
