/*
 * Reads and writes message actions by passing each call straight to the injected disk data source.
 * It adds only the current chat identity where a query is relative to the local user. The identity
 * holder is read on each call, so a changed value affects the next query without rebuilding this
 * object.
 */
package com.sylebex.data.chat.pubnub.message

import app.value.ValueHolder
import app.messages2.MessageAction

class MessageActionDataSourceProvider(private val diskDataSource: MessageActionDiskDataSource, private val chatIdentity: ValueHolder<String>) : MessageActionProviderContract {

    override fun get(id: String) = diskDataSource.get(id)

    override fun getAll(channelId: String) = diskDataSource.getAllReceipts(channelId)

    override fun getAll() = diskDataSource.getAllReceipts()
    override fun getAll(messageReference: Long) = diskDataSource.getAllReceipts(messageReference)

    override fun getLastMarkAsReceivedMessageAction(channelId: String) = diskDataSource.getLastMessageActionFrom(senderId = chatIdentity.value, channelId = channelId)

    /**
     * Passes the local identity as the excluded sender, so the result is the newest matching
     * action from any other participant.
     */
    override fun getLastMessageAction(channelId: String, actionValue: MessageAction.ActionType) = diskDataSource.getLastMessageActionNotFrom(
        senderId = chatIdentity.value, channelId = channelId, actionValue = actionValue)

    override fun getLastMessageAction(channelId: String, identity: String, actionValue: MessageAction.ActionType) = diskDataSource.getLastMessageActionFrom(
        senderId = identity,
        channelId = channelId,
        actionValue = actionValue)

    override fun save(messageAction: MessageAction) = diskDataSource.save(messageAction)

    override fun saveAll(messageActions: List<MessageAction>) = diskDataSource.saveAll(messageActions)
}
