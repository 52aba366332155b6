/*
 * Creates the network data source that chat tokens are fetched from.
 */
package com.sylebex.data.token.chat

import com.sylebex.data.token.chat.datasource.ChatTokenNetworkDataSource

interface DataSourceFactory {
    fun createNetworkDataSource(): ChatTokenNetworkDataSource
}
