/*
 * Builds the Realm-backed message queue data source from a Realm configuration and the list of
 * pending media in progress.
 */
package com.sylebex.data.messagequeue

import com.sylebex.data.base.DiskDataSourceFactory
import com.sylebex.data.chat.pubnub.entity.PendingMediaInProgressList
import com.sylebex.data.messagequeue.datasource.MessageQueueDiskDataSource
import com.sylebex.data.messagequeue.datasource.MessageQueueRealmDataSource
import io.realm.RealmConfiguration

class MessageQueueSourceFactory(
    private val realmConfiguration: RealmConfiguration,
    private val pendingMediaInProgressList: PendingMediaInProgressList
) : DiskDataSourceFactory<MessageQueueDiskDataSource> {

    /**
     * Makes a new instance on each call; the return type is narrowed to the Realm class.
     */
    override fun createDiskDataSource(): MessageQueueRealmDataSource =
        MessageQueueRealmDataSource(realmConfiguration, pendingMediaInProgressList)

}
