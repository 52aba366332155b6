package com.sylebex.data.chat.pubnub.message

import models.Optional
import e60.s
import e60.z_2
import app.messages2.MessageAction

/**
 * Storage for message actions, kept as ChannelEvent rows in the Realm implementation.
 */
interface MessageActionDiskDataSource {
    fun get(id: String): s<MessageAction>
    fun getAllReceipts(channelId: String): s<List<MessageAction>>
    fun getAllReceipts(): s<out List<MessageAction>>
    fun getAllReceipts(messageReference: Long): s<out List<MessageAction>>

    fun getLastMessageActionFrom(senderId: String, channelId: String, actionValue: MessageAction.ActionType) : z_2<Optional<MessageAction>>
    /**
     * Without an action type, the Realm implementation uses MARK_AS_READ.
     */
    fun getLastMessageActionFrom(senderId: String, channelId: String) : z_2<Optional<MessageAction>>
    fun getLastMessageActionNotFrom(senderId: String, channelId: String, actionValue: MessageAction.ActionType) : z_2<Optional<MessageAction>>
    /**
     * Writes in the Realm implementation run synchronously on the caller's thread.
     */
    fun save(messageAction: MessageAction)

    fun saveAll(messageActions: List<MessageAction>)
}
