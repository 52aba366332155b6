/*
 * Declares the disk store for queued chat messages: observed per channel, saved, given a new
 * status by id, and cleared. Streams stay open; saving returns the persisted copy.
 */
package com.sylebex.data.messagequeue.datasource

import app.messages.QueuedMessage
import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Observable
import io.reactivex.Single
import message.MessageStatus

interface MessageQueueDiskDataSource : DiskDataSource {
     fun getAll(channelId: String): Observable<out List<QueuedMessage>>
     fun getAllUnSynced(channelId: String): Observable<out List<QueuedMessage>>
     fun save(messageQueue: QueuedMessage): Single<QueuedMessage>
     /**
      * Fire-and-forget: returns nothing, so callers cannot tell whether an item matched the id.
      */
     fun update(messageQueueId: String, status: MessageStatus)
     fun remove()
}
