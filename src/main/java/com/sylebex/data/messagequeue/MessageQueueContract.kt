package com.sylebex.data.messagequeue

import e60.b_2
import e60.s
import e60.z_2
import message.MessageStatus
import app.messages.QueuedMessage

interface MessageQueueContract {

    fun getAll(channelId: String): s<out List<QueuedMessage>>

    fun getAllUnSynced(channelId: String): s<out List<QueuedMessage>>

    fun remove(): b_2

    fun save(messageQueue: QueuedMessage): z_2<QueuedMessage>

    /**
     * Returns nothing, so the caller gets no stream to observe completion or failure.
     */
    fun update(messageQueueId: String, status: MessageStatus)
}
