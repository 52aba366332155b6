package com.sylebex.domain.chat.client

import e60.b_2
import e60.i_2
import app.chat5.ChatToken

interface ChatClientInitFlowController {

    /**
     * The initializer receives a ChatToken, and progress is reported as FlowStatus values.
     */
    fun init(initializer: (ChatToken) -> b_2): i_2<out FlowStatus>

    sealed class FlowStatus {
        object Started : FlowStatus()
        object UpdateCompleted : FlowStatus()
    }
}
