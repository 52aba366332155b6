/*
 * Builds the chat block data sources for the generic factory: the disk side opens a Realm store
 * with the given configuration, and the network side wraps the Retrofit API.
 */
package com.sylebex.data.chatblock

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.chatblock.datasource.ChatBlockDiskDataSource
import com.sylebex.data.chatblock.datasource.ChatBlockNetworkDataSource
import com.sylebex.data.chatblock.datasource.ChatBlockRealmDataSource
import com.sylebex.data.chatblock.datasource.ChatBlockRetrofitDataSource
import com.sylebex.data.chatblock.network.ChatBlockApi
import io.realm.RealmConfiguration

class ChatBlockDataSourceFactory(
    private val chatBlockApi: ChatBlockApi,
    private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<ChatBlockNetworkDataSource, ChatBlockDiskDataSource>() {

    /**
     * Each call returns a new instance; ChatBlockDataSourceProvider calls it at most once through
     * its lazy property.
     */
    override fun createDiskDataSource(): ChatBlockRealmDataSource {
        return ChatBlockRealmDataSource(realmConfiguration)
    }

    override fun createNetworkDataSource(): ChatBlockRetrofitDataSource {
        return ChatBlockRetrofitDataSource(chatBlockApi)
    }
}
