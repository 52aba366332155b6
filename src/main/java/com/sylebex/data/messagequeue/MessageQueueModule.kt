/*
 * Declares the bindings for the message queue: the source factory as the disk factory, and the
 * provider as the contract.
 */
package com.sylebex.data.messagequeue

import com.sylebex.data.base.DiskDataSourceFactory
import com.sylebex.data.messagequeue.datasource.MessageQueueDiskDataSource

interface MessageQueueModule {

    fun provideMessageQueueDataSourceFactory(sourceFactory: MessageQueueSourceFactory): DiskDataSourceFactory<MessageQueueDiskDataSource>

    fun provideMessageQueueProvider(dataSourceProvider: MessageQueueDataSourceProvider): MessageQueueContract


}
