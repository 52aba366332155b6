/*
 * Declares the storage operations for message actions. They cover observable lookups by id,
 * channel or message reference, and single-shot queries for the newest action relative to a
 * sender. Writes store one or many actions and return nothing.
 */
package com.sylebex.data.chat.pubnub.message

import models.Optional
import io.reactivex.Observable
import io.reactivex.Single
import app.messages2.MessageAction

interface MessageActionDiskDataSource {
    fun get(id: String): Observable<MessageAction>
    fun getAllReceipts(channelId: String): Observable<List<MessageAction>>
    fun getAllReceipts(): Observable<out List<MessageAction>>
    fun getAllReceipts(messageReference: Long): Observable<out List<MessageAction>>

    fun getLastMessageActionFrom(senderId: String, channelId: String, actionValue: MessageAction.ActionType) : Single<Optional<MessageAction>>
    fun getLastMessageActionFrom(senderId: String, channelId: String) : Single<Optional<MessageAction>>
    fun getLastMessageActionNotFrom(senderId: String, channelId: String, actionValue: MessageAction.ActionType) : Single<Optional<MessageAction>>
    fun save(messageAction: MessageAction)

    fun saveAll(messageActions: List<MessageAction>)
}
