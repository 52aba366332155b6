/*
 * Implements the message queue contract by forwarding every call to a disk data source built by
 * the injected factory. The source is created on first use and then shared by all methods.
 */
package com.sylebex.data.messagequeue

import com.sylebex.data.base.DiskDataSourceFactory
import com.sylebex.data.messagequeue.datasource.MessageQueueDiskDataSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import message.MessageStatus
import app.messages.QueuedMessage

class MessageQueueDataSourceProvider(
    private val dataSource: DiskDataSourceFactory<MessageQueueDiskDataSource>
) : MessageQueueContract {

    /**
     * Built once, on first access from any method, so the factory is not called at construction.
     */
    private val diskDataSource : MessageQueueDiskDataSource by lazy {
        dataSource.createDiskDataSource()
    }

    override fun getAll(channelId: String): Observable<out List<QueuedMessage>> =
        diskDataSource.getAll(channelId)

    override fun getAllUnSynced(channelId: String): Observable<out List<QueuedMessage>> =
        diskDataSource.getAllUnSynced(channelId)

    // x wraps the action into a completable
    override fun remove(): Completable = Completable.fromAction {
        // Runs only when the Completable is subscribed, and again on each subscription.
        diskDataSource.remove()
    }

    override fun save(messageQueue: QueuedMessage): Single<QueuedMessage> =
        diskDataSource.save(messageQueue)

    /**
     * Runs at once on the calling thread, unlike remove, which is deferred.
     */
    override fun update(messageQueueId: String, status: MessageStatus)=
        diskDataSource.update(messageQueueId, status)
}
