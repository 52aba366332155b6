package com.sylebex.data.chat;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.chat.datasource.ChatNetworkDataSource;
import com.sylebex.data.chat.mapper.ChatChannelByProviderEntityMapper;
import com.sylebex.data.chat.mapper.ChatChannelQueryMapper;
import com.sylebex.data.chat.mapper.ChatChannelsQueryDataMapper;
import com.sylebex.data.chat.network.ChatApolloApi;

import n70.a_2;

/**
 * Its product type is ChatNetworkDataSource, the same type the Retrofit variant returns. Callers
 * must pick the factory by name because the type alone does not tell them apart.
 */
public final class ChatDataModule_ProvideChatApolloDataSourceFactory implements d_2<ChatNetworkDataSource> {
  private final ChatDataModule module;

  private final a_2<ChatApolloApi> chatApolloApiProvider;

  private final a_2<ChatChannelsQueryDataMapper> chatChannelsMapperProvider;

  private final a_2<ChatChannelQueryMapper> chatChannelQueryMapperProvider;

  private final a_2<ChatChannelByProviderEntityMapper> chatChannelByProviderEntityMapperProvider;

  public ChatDataModule_ProvideChatApolloDataSourceFactory(ChatDataModule module,
      a_2<ChatApolloApi> chatApolloApiProvider,
      a_2<ChatChannelsQueryDataMapper> chatChannelsMapperProvider,
      a_2<ChatChannelQueryMapper> chatChannelQueryMapperProvider,
      a_2<ChatChannelByProviderEntityMapper> chatChannelByProviderEntityMapperProvider) {
    this.module = module;
    this.chatApolloApiProvider = chatApolloApiProvider;
    this.chatChannelsMapperProvider = chatChannelsMapperProvider;
    this.chatChannelQueryMapperProvider = chatChannelQueryMapperProvider;
    this.chatChannelByProviderEntityMapperProvider = chatChannelByProviderEntityMapperProvider;
  }

  @Override
  public ChatNetworkDataSource get() {
    // All four providers are asked in declaration order on every call, so nothing is cached here.
    return provideChatApolloDataSource(module, chatApolloApiProvider.get(), chatChannelsMapperProvider.get(), chatChannelQueryMapperProvider.get(), chatChannelByProviderEntityMapperProvider.get());
  }

  public static ChatDataModule_ProvideChatApolloDataSourceFactory create(ChatDataModule module,
      a_2<ChatApolloApi> chatApolloApiProvider,
      a_2<ChatChannelsQueryDataMapper> chatChannelsMapperProvider,
      a_2<ChatChannelQueryMapper> chatChannelQueryMapperProvider,
      a_2<ChatChannelByProviderEntityMapper> chatChannelByProviderEntityMapperProvider) {
    return new ChatDataModule_ProvideChatApolloDataSourceFactory(module, chatApolloApiProvider, chatChannelsMapperProvider, chatChannelQueryMapperProvider, chatChannelByProviderEntityMapperProvider);
  }

  /**
   * The three mappers must be passed in this order. Their types differ, so a swap will not
   * compile.
   */
  public static ChatNetworkDataSource provideChatApolloDataSource(ChatDataModule instance,
      ChatApolloApi chatApolloApi, ChatChannelsQueryDataMapper chatChannelsMapper,
      ChatChannelQueryMapper chatChannelQueryMapper,
      ChatChannelByProviderEntityMapper chatChannelByProviderEntityMapper) {
    // The module assembles the data source, and the result goes through h_2.e before being
    // returned.
    return h_2.e(instance.provideChatApolloDataSource(chatApolloApi, chatChannelsMapper, chatChannelQueryMapper, chatChannelByProviderEntityMapper));
  }
}
