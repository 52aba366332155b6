package com.sylebex.data.messagequeue

import com.sylebex.data.base.DiskDataSourceFactory
import com.sylebex.data.messagequeue.datasource.MessageQueueDiskDataSource
import e60.b_2
import e60.s
import e60.z_2
import message.MessageStatus
import app.messages.QueuedMessage

class MessageQueueDataSourceProvider(
    private val dataSource: DiskDataSourceFactory<MessageQueueDiskDataSource>
) : MessageQueueContract {

    /**
     * Built on first use and then reused; the factory is called at most once per provider.
     */
    private val diskDataSource : MessageQueueDiskDataSource by lazy {
        dataSource.createDiskDataSource()
    }

    override fun getAll(channelId: String): s<out List<QueuedMessage>> =
        diskDataSource.getAll(channelId)

    override fun getAllUnSynced(channelId: String): s<out List<QueuedMessage>> =
        diskDataSource.getAllUnSynced(channelId)

    // x wraps the action into a completable
    override fun remove(): b_2 = b_2.x {
        // Runs inside the wrapped action, so the disk source is touched only when that action
        // runs.
        diskDataSource.remove()
    }

    override fun save(messageQueue: QueuedMessage): z_2<QueuedMessage> =
        diskDataSource.save(messageQueue)

    override fun update(messageQueueId: String, status: MessageStatus)=
        diskDataSource.update(messageQueueId, status)
}
