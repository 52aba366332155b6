/*
 * Builds a Retrofit-backed chat token data source around the injected ChatTokenApi, creating a new
 * instance on every call.
 */
package com.sylebex.data.token.chat

import com.sylebex.data.token.chat.datasource.ChatTokenRetrofitDataSource
import com.sylebex.data.token.chat.network.ChatTokenApi

internal class ChatTokenDataSourceFactory(
    private val chatTokenApi: ChatTokenApi
) : DataSourceFactory {

    override fun createNetworkDataSource(): ChatTokenRetrofitDataSource {
        return ChatTokenRetrofitDataSource(chatTokenApi)
    }

}
