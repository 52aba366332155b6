/*
 * Defines the queued-message store: streams of a channel's messages, all or unsynced only, plus
 * saving, removal and status updates.
 */
package com.sylebex.data.messagequeue

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import message.MessageStatus
import app.messages.QueuedMessage

interface MessageQueueContract {

    fun getAll(channelId: String): Observable<out List<QueuedMessage>>

    fun getAllUnSynced(channelId: String): Observable<out List<QueuedMessage>>

    fun remove(): Completable

    fun save(messageQueue: QueuedMessage): Single<QueuedMessage>

    fun update(messageQueueId: String, status: MessageStatus)
}
