/*
 * Declares three factory methods, each returning a ReceiptMessageAction: received, read and
 * mark-read.
 */
package com.sylebex.data.chat.pubnub

import com.sylebex.data.chat.pubnub.entity.ReceiptMessageAction

interface MessageActionFactory {
    fun createActionReceived(): ReceiptMessageAction
    fun createActionRead(): ReceiptMessageAction
    fun createActionMarkRead(): ReceiptMessageAction
}
