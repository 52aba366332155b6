package com.sylebex.data.chat.pubnub.message

import models.Optional
import e60.s
import e60.z_2
import app.messages2.MessageAction

/**
 * Read and write contract for message actions; callers don't pass their own identity for the
 * local-sender query.
 */
interface MessageActionProviderContract {

    /**
     * Not filtered by channel or message; covers every stored receipt.
     */
    fun getAll(): s<out List<MessageAction>>
    fun getAll(messageReference: Long): s<out List<MessageAction>>
    fun getAll(channelId: String): s<out List<MessageAction>>
    fun get(id: String): s<MessageAction>

    /**
     * The sender is always the local identity, supplied by the implementation.
     */
    fun getLastMarkAsReceivedMessageAction(channelId: String): z_2<Optional<MessageAction>>
    fun getLastMessageAction(channelId: String, actionValue: MessageAction.ActionType): z_2<Optional<MessageAction>>
    fun getLastMessageAction(channelId: String, identity: String, actionValue: MessageAction.ActionType): z_2<Optional<MessageAction>>

    fun save(messageAction: MessageAction)

    fun saveAll(messageActions: List<MessageAction>)
}
