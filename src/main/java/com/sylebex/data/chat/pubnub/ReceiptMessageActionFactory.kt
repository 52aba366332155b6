/*
 * Builds receipt actions for the three read states, each carrying only the value string of the
 * matching MessageAction.ActionType entry.
 */
package com.sylebex.data.chat.pubnub

import com.sylebex.data.chat.pubnub.entity.ReceiptMessageAction
import app.messages2.MessageAction

class ReceiptMessageActionFactory : MessageActionFactory {
    override fun createActionMarkRead(): ReceiptMessageAction {
        return ReceiptMessageAction(value = MessageAction.ActionType.MARK_AS_READ.value)
    }

    override fun createActionRead(): ReceiptMessageAction {
        return ReceiptMessageAction(value = MessageAction.ActionType.READ.value)
    }

    override fun createActionReceived(): ReceiptMessageAction {
        return ReceiptMessageAction(value = MessageAction.ActionType.RECEIVED.value)
    }
}
