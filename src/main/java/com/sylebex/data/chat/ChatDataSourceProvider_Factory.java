package com.sylebex.data.chat;

import a60.d_2;

import com.sylebex.data.chat.datasource.ChatNetworkDataSource;
import com.sylebex.data.chat.mapper.ChannelToChatChannelMapper;
import com.sylebex.domain.chat.ChatDiskDataSource;
import com.sylebex.domain.chat.client.ChatClientInitFlowController;

import n70.a_2;

/**
 * Builds ChatDataSourceProvider from seven providers and asks each of them once per get(). No
 * instance is kept between calls.
 */
public final class ChatDataSourceProvider_Factory implements d_2<ChatDataSourceProvider> {
  /**
   * The Retrofit and Apollo sources share the type ChatNetworkDataSource, so swapping these two
   * compiles but wires the wrong source. Keep the Retrofit one first in the constructor, in
   * create() and in newInstance().
   */
  private final a_2<ChatNetworkDataSource> retrofitNetworkDataSourceProvider;

  private final a_2<ChatNetworkDataSource> apolloNetworkDataSourceProvider;

  private final a_2<ChatDiskDataSource> diskDataSourceProvider;

  private final a_2<ChatServiceDataSource> serviceDataSourceProvider;

  private final a_2<ChatClientInitFlowController> initFlowControllerProvider;

  private final a_2<ChannelToChatChannelMapper> channelToChatChannelMapperProvider;

  /**
   * The outer provider yields a zj.a_2<String>, and that value is handed on as is.
   */
  private final a_2<zj.a_2<String>> chatIdentityProvider;

  public ChatDataSourceProvider_Factory(
      a_2<ChatNetworkDataSource> retrofitNetworkDataSourceProvider,
      a_2<ChatNetworkDataSource> apolloNetworkDataSourceProvider,
      a_2<ChatDiskDataSource> diskDataSourceProvider,
      a_2<ChatServiceDataSource> serviceDataSourceProvider,
      a_2<ChatClientInitFlowController> initFlowControllerProvider,
      a_2<ChannelToChatChannelMapper> channelToChatChannelMapperProvider,
      a_2<zj.a_2<String>> chatIdentityProvider) {
    this.retrofitNetworkDataSourceProvider = retrofitNetworkDataSourceProvider;
    this.apolloNetworkDataSourceProvider = apolloNetworkDataSourceProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
    this.serviceDataSourceProvider = serviceDataSourceProvider;
    this.initFlowControllerProvider = initFlowControllerProvider;
    this.channelToChatChannelMapperProvider = channelToChatChannelMapperProvider;
    this.chatIdentityProvider = chatIdentityProvider;
  }

  @Override
  public ChatDataSourceProvider get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order,
    // starting with the Retrofit source.
    return newInstance(retrofitNetworkDataSourceProvider.get(), apolloNetworkDataSourceProvider.get(), diskDataSourceProvider.get(), serviceDataSourceProvider.get(), initFlowControllerProvider.get(), channelToChatChannelMapperProvider.get(), chatIdentityProvider.get());
  }

  public static ChatDataSourceProvider_Factory create(
      a_2<ChatNetworkDataSource> retrofitNetworkDataSourceProvider,
      a_2<ChatNetworkDataSource> apolloNetworkDataSourceProvider,
      a_2<ChatDiskDataSource> diskDataSourceProvider,
      a_2<ChatServiceDataSource> serviceDataSourceProvider,
      a_2<ChatClientInitFlowController> initFlowControllerProvider,
      a_2<ChannelToChatChannelMapper> channelToChatChannelMapperProvider,
      a_2<zj.a_2<String>> chatIdentityProvider) {
    return new ChatDataSourceProvider_Factory(retrofitNetworkDataSourceProvider, apolloNetworkDataSourceProvider, diskDataSourceProvider, serviceDataSourceProvider, initFlowControllerProvider, channelToChatChannelMapperProvider, chatIdentityProvider);
  }

  /**
   * The parameter order must match the ChatDataSourceProvider constructor exactly. Only the names
   * separate the two network sources.
   */
  public static ChatDataSourceProvider newInstance(ChatNetworkDataSource retrofitNetworkDataSource,
      ChatNetworkDataSource apolloNetworkDataSource, ChatDiskDataSource diskDataSource,
      ChatServiceDataSource serviceDataSource,
      ChatClientInitFlowController initFlowController,
      ChannelToChatChannelMapper channelToChatChannelMapper, zj.a_2<String> chatIdentity) {
    return new ChatDataSourceProvider(retrofitNetworkDataSource, apolloNetworkDataSource, diskDataSource, serviceDataSource, initFlowController, channelToChatChannelMapper, chatIdentity);
  }
}
