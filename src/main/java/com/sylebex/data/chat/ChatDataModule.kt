/*
 * Assembles the chat data layer: its methods build network data sources from a Retrofit instance
 * or an ApolloClient, and the PubNub configuration from a publisher-id formatter. The ChatApi made
 * by provideChatApi feeds provideChatRetrofitDataSource, and the ChatApolloApi made by
 * provideChatApolloApi feeds provideChatApolloDataSource. The nested Declarations interface pairs
 * each concrete class with the abstract type the rest of the code asks for.
 */
package com.sylebex.data.chat

import com.sylebex.data.chat.datasource.ChatApolloDataSource
import com.sylebex.data.chat.datasource.ChatNetworkDataSource
import com.sylebex.data.chat.datasource.ChatRealmDataSource
import com.sylebex.data.chat.datasource.ChatRetrofitDataSource
import com.sylebex.data.chat.mapper.ChatChannelByProviderEntityMapper
import com.sylebex.data.chat.mapper.ChatChannelQueryMapper
import com.sylebex.data.chat.mapper.ChatChannelsQueryDataMapper
import com.sylebex.data.chat.network.ChatApi
import com.sylebex.data.chat.network.ChatApolloApi
import com.sylebex.data.chat.pubnub.PubNubConfigFactory
import com.sylebex.data.chat.pubnub.PubNubServiceDataSource
import com.sylebex.data.chat.pubnub.converter.PubNubMessageConverter
import com.sylebex.data.chat.pubnub.entity.PubNubMessage
import com.sylebex.data.chat.pubnub.formatter.PubNubPublisherIdFormatter
import com.sylebex.data.chat.pubnub.formatter.PublisherIdFormatter
import com.sylebex.data.network.converter.Converter
import com.sylebex.domain.chat.ChatDiskDataSource
import com.sylebex.domain.chat.ChatProviderContract
import com.pubnub.api.models.consumer.history.PNFetchMessageItem
import retrofit2.Retrofit
import com.apollographql.apollo.ApolloClient

class ChatDataModule {

    /**
     * These are compile-time constants, so their values are inlined wherever they are used, and
     * changing one means recompiling those users.
     */
    companion object {
        const val REST_DATA_SOURCE = "REST"
        const val GRAPH_QL_DATA_SOURCE = "GRAPH_QL"
        const val CHAT_SERVICE_PROVIDER_PUBNUB = "pubnub"
    }

    /**
     * A new PubNubConfigFactory is built on every call from fixed subscribe and publish keys, with
     * the given formatter passed through unchanged.
     */
    internal fun pubNubConfigChatFactory(formatter: PublisherIdFormatter) = PubNubConfigFactory(
            subscribeKey = "YOUR_PUBNUB_SUBSCRIBE_KEY",
            publishKey = "YOUR_PUBNUB_PUBLISH_KEY",
            formatter = formatter
    )

    fun provideChatRetrofitDataSource(chatApi: ChatApi): ChatNetworkDataSource =
        ChatRetrofitDataSource(chatApi)

    /**
     * The three mappers are passed by position, so their order here must match the
     * ChatApolloDataSource constructor.
     */
    fun provideChatApolloDataSource(
        chatApolloApi: ChatApolloApi,
        chatChannelsMapper: ChatChannelsQueryDataMapper,
        chatChannelQueryMapper: ChatChannelQueryMapper,
        chatChannelByProviderEntityMapper: ChatChannelByProviderEntityMapper
    ): ChatNetworkDataSource =
        ChatApolloDataSource(
            chatApolloApi,
            chatChannelsMapper,
            chatChannelQueryMapper,
            chatChannelByProviderEntityMapper
        )

    /**
     * Retrofit builds a runtime proxy implementing ChatApi, with its requests based on this
     * Retrofit instance's base URL and converters.
     */
    internal fun provideChatApi(retrofit: Retrofit): ChatApi =
        retrofit.create(ChatApi::class.java)

    internal fun provideChatApolloApi(apolloClient: ApolloClient): ChatApolloApi =
        ChatApolloApi(apolloClient)

    /**
     * Each method has no body: it takes one implementation and exposes it as the interface type
     * that callers depend on.
     */
    interface Declarations {

        fun provideChatProviderContract(chatDataSourceProvider: ChatDataSourceProvider): ChatProviderContract

        fun providePublisherIdFormatter(pubNubPublisherIdFormatter: PubNubPublisherIdFormatter): PublisherIdFormatter

        fun providePubNubConverter(pubNubMessageConverter: PubNubMessageConverter): Converter<PNFetchMessageItem, PubNubMessage>

        fun provideChatNetworkDataSource(
            chatRetrofitDataSource: ChatRetrofitDataSource
        ): ChatNetworkDataSource

        // The PubNub-backed service is exposed under the provider-neutral ChatServiceDataSource
        // type.
        fun provideChatDataSource(
            pubNubServiceDataSource: PubNubServiceDataSource
        ): ChatServiceDataSource

        fun provideChatDiskDataSource(chatRealmDataSource: ChatRealmDataSource): ChatDiskDataSource
    }
}
