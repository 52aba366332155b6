/*
 * Builds the Apollo-backed ChatNetworkDataSource for Dagger by passing a ChatApolloApi and three
 * chat-channel mappers to ChatDataModule.provideChatApolloDataSource. All four dependencies come
 * from providers stored at construction and read on each get(), so the module is asked again every
 * time. Its result has the same type as the Retrofit-backed source, which
 * ChatDataSourceProvider_Factory takes as a separate argument.
 */
package com.sylebex.data.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.chat.datasource.ChatNetworkDataSource;
import com.sylebex.data.chat.mapper.ChatChannelByProviderEntityMapper;
import com.sylebex.data.chat.mapper.ChatChannelQueryMapper;
import com.sylebex.data.chat.mapper.ChatChannelsQueryDataMapper;
import com.sylebex.data.chat.network.ChatApolloApi;

import javax.inject.Provider;

public final class ChatDataModule_ProvideChatApolloDataSourceFactory implements Factory<ChatNetworkDataSource> {
  /**
   * Shared across calls: the same ChatDataModule object builds every data source this factory
   * returns.
   */
  private final ChatDataModule module;

  private final Provider<ChatApolloApi> chatApolloApiProvider;

  private final Provider<ChatChannelsQueryDataMapper> chatChannelsMapperProvider;

  private final Provider<ChatChannelQueryMapper> chatChannelQueryMapperProvider;

  private final Provider<ChatChannelByProviderEntityMapper> chatChannelByProviderEntityMapperProvider;

  public ChatDataModule_ProvideChatApolloDataSourceFactory(ChatDataModule module,
      Provider<ChatApolloApi> chatApolloApiProvider,
      Provider<ChatChannelsQueryDataMapper> chatChannelsMapperProvider,
      Provider<ChatChannelQueryMapper> chatChannelQueryMapperProvider,
      Provider<ChatChannelByProviderEntityMapper> chatChannelByProviderEntityMapperProvider) {
    this.module = module;
    this.chatApolloApiProvider = chatApolloApiProvider;
    this.chatChannelsMapperProvider = chatChannelsMapperProvider;
    this.chatChannelQueryMapperProvider = chatChannelQueryMapperProvider;
    this.chatChannelByProviderEntityMapperProvider = chatChannelByProviderEntityMapperProvider;
  }

  @Override
  public ChatNetworkDataSource get() {
    // Providers are read in constructor order: api, channels mapper, single-channel query mapper,
    // then by-provider entity mapper. A provider that throws stops the call before the module is
    // reached.
    return provideChatApolloDataSource(module, chatApolloApiProvider.get(), chatChannelsMapperProvider.get(), chatChannelQueryMapperProvider.get(), chatChannelByProviderEntityMapperProvider.get());
  }

  public static ChatDataModule_ProvideChatApolloDataSourceFactory create(ChatDataModule module,
      Provider<ChatApolloApi> chatApolloApiProvider,
      Provider<ChatChannelsQueryDataMapper> chatChannelsMapperProvider,
      Provider<ChatChannelQueryMapper> chatChannelQueryMapperProvider,
      Provider<ChatChannelByProviderEntityMapper> chatChannelByProviderEntityMapperProvider) {
    return new ChatDataModule_ProvideChatApolloDataSourceFactory(module, chatApolloApiProvider, chatChannelsMapperProvider, chatChannelQueryMapperProvider, chatChannelByProviderEntityMapperProvider);
  }

  /**
   * Static, so the module call can be made without a factory object. A null from the module makes
   * checkNotNullFromProvides throw a NullPointerException instead of injecting null.
   */
  public static ChatNetworkDataSource provideChatApolloDataSource(ChatDataModule instance,
      ChatApolloApi chatApolloApi, ChatChannelsQueryDataMapper chatChannelsMapper,
      ChatChannelQueryMapper chatChannelQueryMapper,
      ChatChannelByProviderEntityMapper chatChannelByProviderEntityMapper) {
    // The module assembles the data source, and the result goes through Preconditions.e before being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideChatApolloDataSource(chatApolloApi, chatChannelsMapper, chatChannelQueryMapper, chatChannelByProviderEntityMapper));
  }
}
