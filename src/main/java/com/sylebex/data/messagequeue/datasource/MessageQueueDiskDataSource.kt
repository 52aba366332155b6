package com.sylebex.data.messagequeue.datasource

import app.messages.QueuedMessage
import com.sylebex.data.base.datasource.DiskDataSource
import e60.s
import e60.z_2
import message.MessageStatus

interface MessageQueueDiskDataSource : DiskDataSource {
     fun getAll(channelId: String): s<out List<QueuedMessage>>
     fun getAllUnSynced(channelId: String): s<out List<QueuedMessage>>
     fun save(messageQueue: QueuedMessage): z_2<QueuedMessage>
     fun update(messageQueueId: String, status: MessageStatus)
     /**
      * Takes no id; the Realm implementation deletes every entry that is sent, or lacks a
      * participant or a body.
      */
     fun remove()
}
