/*
 * Dependency wiring for chat tokens: provideChatTokenApi makes a Retrofit implementation of
 * ChatTokenApi, and Declarations binds the concrete factory and provider to their interfaces.
 */
package com.sylebex.data.token.chat

import com.sylebex.data.token.chat.network.ChatTokenApi
import retrofit2.Retrofit

internal class ChatTokenModule {

    internal fun provideChatTokenApi(retrofit: Retrofit): ChatTokenApi = retrofit.create(
        ChatTokenApi::class.java
    )

    interface Declarations {

        // Factory
        fun provideChatTokenDataSourceFactory(
            factory: ChatTokenDataSourceFactory
        ): DataSourceFactory

        // DataSource
        fun provideChatTokenProvider(
            provider: ChatServiceTokenProvider
        ): ChatTokenProviderContract
    }
}
