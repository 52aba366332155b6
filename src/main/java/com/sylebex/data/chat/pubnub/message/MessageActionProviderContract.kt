/*
 * Lets callers read and store message actions without depending on the storage behind them. The
 * getAll and getLastMessageAction overloads differ only in the filter they apply. The single-shot
 * queries wrap their result in Optional, so a caller can handle a missing action.
 */
package com.sylebex.data.chat.pubnub.message

import models.Optional
import io.reactivex.Observable
import io.reactivex.Single
import app.messages2.MessageAction

interface MessageActionProviderContract {

    fun getAll(): Observable<out List<MessageAction>>
    fun getAll(messageReference: Long): Observable<out List<MessageAction>>
    fun getAll(channelId: String): Observable<out List<MessageAction>>
    fun get(id: String): Observable<MessageAction>

    fun getLastMarkAsReceivedMessageAction(channelId: String): Single<Optional<MessageAction>>
    fun getLastMessageAction(channelId: String, actionValue: MessageAction.ActionType): Single<Optional<MessageAction>>
    fun getLastMessageAction(channelId: String, identity: String, actionValue: MessageAction.ActionType): Single<Optional<MessageAction>>

    fun save(messageAction: MessageAction)

    fun saveAll(messageActions: List<MessageAction>)
}
