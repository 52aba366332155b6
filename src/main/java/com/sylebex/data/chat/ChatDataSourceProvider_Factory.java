/*
 * Assembles a ChatDataSourceProvider for Dagger from seven dependencies: two network data sources,
 * a disk source, a service source, an init flow controller, a channel mapper and a chat identity
 * held in a ValueHolder<String>. The providers are stored once and all read on each get(), which
 * builds a new ChatDataSourceProvider through newInstance. Both network sources share the
 * ChatNetworkDataSource type, so their order in every signature here is what keeps them apart.
 */
package com.sylebex.data.chat;

import dagger.internal.Factory;

import com.sylebex.data.chat.datasource.ChatNetworkDataSource;
import com.sylebex.data.chat.mapper.ChannelToChatChannelMapper;
import com.sylebex.domain.chat.ChatDiskDataSource;
import com.sylebex.domain.chat.client.ChatClientInitFlowController;

import javax.inject.Provider;

public final class ChatDataSourceProvider_Factory implements Factory<ChatDataSourceProvider> {
  /**
   * Passed first to ChatDataSourceProvider. Because its type matches the next field, swapping the
   * two arguments anywhere would still compile but hand each source to the wrong slot.
   */
  private final Provider<ChatNetworkDataSource> retrofitNetworkDataSourceProvider;

  private final Provider<ChatNetworkDataSource> apolloNetworkDataSourceProvider;

  private final Provider<ChatDiskDataSource> diskDataSourceProvider;

  private final Provider<ChatServiceDataSource> serviceDataSourceProvider;

  private final Provider<ChatClientInitFlowController> initFlowControllerProvider;

  private final Provider<ChannelToChatChannelMapper> channelToChatChannelMapperProvider;

  /**
   * The outer provider yields a app.value.ValueHolder<String>, and that value is handed on as is.
   */
  private final Provider<app.value.ValueHolder<String>> chatIdentityProvider;

  public ChatDataSourceProvider_Factory(
      Provider<ChatNetworkDataSource> retrofitNetworkDataSourceProvider,
      Provider<ChatNetworkDataSource> apolloNetworkDataSourceProvider,
      Provider<ChatDiskDataSource> diskDataSourceProvider,
      Provider<ChatServiceDataSource> serviceDataSourceProvider,
      Provider<ChatClientInitFlowController> initFlowControllerProvider,
      Provider<ChannelToChatChannelMapper> channelToChatChannelMapperProvider,
      Provider<app.value.ValueHolder<String>> chatIdentityProvider) {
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
    // Providers are read left to right. A failure in an earlier one, such as the disk source,
    // stops the later ones, including the identity, from being requested.
    return newInstance(retrofitNetworkDataSourceProvider.get(), apolloNetworkDataSourceProvider.get(), diskDataSourceProvider.get(), serviceDataSourceProvider.get(), initFlowControllerProvider.get(), channelToChatChannelMapperProvider.get(), chatIdentityProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor and only wraps them.
   */
  public static ChatDataSourceProvider_Factory create(
      Provider<ChatNetworkDataSource> retrofitNetworkDataSourceProvider,
      Provider<ChatNetworkDataSource> apolloNetworkDataSourceProvider,
      Provider<ChatDiskDataSource> diskDataSourceProvider,
      Provider<ChatServiceDataSource> serviceDataSourceProvider,
      Provider<ChatClientInitFlowController> initFlowControllerProvider,
      Provider<ChannelToChatChannelMapper> channelToChatChannelMapperProvider,
      Provider<app.value.ValueHolder<String>> chatIdentityProvider) {
    return new ChatDataSourceProvider_Factory(retrofitNetworkDataSourceProvider, apolloNetworkDataSourceProvider, diskDataSourceProvider, serviceDataSourceProvider, initFlowControllerProvider, channelToChatChannelMapperProvider, chatIdentityProvider);
  }

  /**
   * Static, so ChatDataSourceProvider can be built from already-resolved objects. Arguments go to
   * its constructor in the same order, with the retrofit network source before the Apollo one.
   */
  public static ChatDataSourceProvider newInstance(ChatNetworkDataSource retrofitNetworkDataSource,
      ChatNetworkDataSource apolloNetworkDataSource, ChatDiskDataSource diskDataSource,
      ChatServiceDataSource serviceDataSource,
      ChatClientInitFlowController initFlowController,
      ChannelToChatChannelMapper channelToChatChannelMapper, app.value.ValueHolder<String> chatIdentity) {
    return new ChatDataSourceProvider(retrofitNetworkDataSource, apolloNetworkDataSource, diskDataSource, serviceDataSource, initFlowController, channelToChatChannelMapper, chatIdentity);
  }
}
