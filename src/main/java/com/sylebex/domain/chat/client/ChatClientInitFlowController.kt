/*
 * Chat client setup contract: callers supply an initializer that takes a ChatToken and observe
 * Started or UpdateCompleted statuses.
 */
package com.sylebex.domain.chat.client

import io.reactivex.Completable
import io.reactivex.Flowable
import app.chat5.ChatToken

interface ChatClientInitFlowController {

    fun init(initializer: (ChatToken) -> Completable): Flowable<out FlowStatus>

    sealed class FlowStatus {
        object Started : FlowStatus()
        object UpdateCompleted : FlowStatus()
    }
}
