/*
 * Assembles PubNubServiceDataSource from fourteen dependencies. These are three PubNub client
 * services, three matching status services, message and message-action mappers, a message builder,
 * a message-action factory, Gson and RemoteConfig. Each get() resolves every provider once, in
 * declaration order, and passes the results to newInstance, which constructs a new data source per
 * call. create(), the constructor and newInstance all take the same parameter sequence, and that
 * sequence is the only thing binding each value to its role.
 */
package com.sylebex.data.chat.pubnub;

import dagger.internal.Factory;

import com.sylebex.data.chat.ChatMessageBuilder;
import com.sylebex.data.chat.client.ChatClientService;
import com.sylebex.data.chat.client.ChatClientStatusService;
import com.sylebex.data.chat.pubnub.mapper.PubNubMessageActionResultMapper;
import com.sylebex.data.chat.pubnub.mapper.PubNubMessageListToChatMessageListMapper;
import com.sylebex.data.chat.pubnub.mapper.PubNubMessageListToMessageActionListMapper;
import com.sylebex.data.chat.pubnub.mapper.PubNubMessageResultMapper;
import com.google.gson.Gson;
import com.pubnub.api.PubNub;

import config.RemoteConfig;

import javax.inject.Provider;

public final class PubNubServiceDataSource_Factory implements Factory<PubNubServiceDataSource> {
  /**
   * The three ChatClientService<PubNub> providers (chat, room, Q&A) have identical types. Nothing
   * but their position in the parameter lists keeps them apart, so reordering arguments compiles
   * but gives each client the wrong role.
   */
  private final Provider<ChatClientService<PubNub>> chatClientServiceProvider;

  private final Provider<ChatClientService<PubNub>> roomClientServiceProvider;

  private final Provider<ChatClientService<PubNub>> qaClientServiceProvider;

  /**
   * Same rule as the client-service providers: the chat, room and Q&A status providers share one
   * type and are matched by position alone.
   */
  private final Provider<ChatClientStatusService<PubNub>> chatClientStatusServiceProvider;

  private final Provider<ChatClientStatusService<PubNub>> roomClientStatusServiceProvider;

  private final Provider<ChatClientStatusService<PubNub>> qaClientStatusServiceProvider;

  /**
   * Converts PubNub message lists into chat message lists. It is kept apart from
   * messageActionsMapperProvider, which converts the same kind of input into message-action lists.
   */
  private final Provider<PubNubMessageListToChatMessageListMapper> mapperProvider;

  private final Provider<PubNubMessageListToMessageActionListMapper> messageActionsMapperProvider;

  private final Provider<PubNubMessageResultMapper> pubNubMessageResultMapperProvider;

  private final Provider<ChatMessageBuilder> chatMessageBuilderProvider;

  private final Provider<PubNubMessageActionResultMapper> messageActionResultMapperProvider;

  /**
   * Resolves the MessageActionFactory abstraction; which concrete factory, such as
   * ReceiptMessageActionFactory, is supplied is decided by the provider passed in.
   */
  private final Provider<MessageActionFactory> messageActionFactoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The field name says controller while the type is RemoteConfig; it is passed through unchanged
   * as the last constructor argument.
   */
  private final Provider<RemoteConfig> remoteConfigControllerProvider;

  public PubNubServiceDataSource_Factory(
      Provider<ChatClientService<PubNub>> chatClientServiceProvider,
      Provider<ChatClientService<PubNub>> roomClientServiceProvider,
      Provider<ChatClientService<PubNub>> qaClientServiceProvider,
      Provider<ChatClientStatusService<PubNub>> chatClientStatusServiceProvider,
      Provider<ChatClientStatusService<PubNub>> roomClientStatusServiceProvider,
      Provider<ChatClientStatusService<PubNub>> qaClientStatusServiceProvider,
      Provider<PubNubMessageListToChatMessageListMapper> mapperProvider,
      Provider<PubNubMessageListToMessageActionListMapper> messageActionsMapperProvider,
      Provider<PubNubMessageResultMapper> pubNubMessageResultMapperProvider,
      Provider<ChatMessageBuilder> chatMessageBuilderProvider,
      Provider<PubNubMessageActionResultMapper> messageActionResultMapperProvider,
      Provider<MessageActionFactory> messageActionFactoryProvider, Provider<Gson> gsonProvider,
      Provider<RemoteConfig> remoteConfigControllerProvider) {
    this.chatClientServiceProvider = chatClientServiceProvider;
    this.roomClientServiceProvider = roomClientServiceProvider;
    this.qaClientServiceProvider = qaClientServiceProvider;
    this.chatClientStatusServiceProvider = chatClientStatusServiceProvider;
    this.roomClientStatusServiceProvider = roomClientStatusServiceProvider;
    this.qaClientStatusServiceProvider = qaClientStatusServiceProvider;
    this.mapperProvider = mapperProvider;
    this.messageActionsMapperProvider = messageActionsMapperProvider;
    this.pubNubMessageResultMapperProvider = pubNubMessageResultMapperProvider;
    this.chatMessageBuilderProvider = chatMessageBuilderProvider;
    this.messageActionResultMapperProvider = messageActionResultMapperProvider;
    this.messageActionFactoryProvider = messageActionFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  @Override
  public PubNubServiceDataSource get() {
    // Calls every provider's get() in the order the fields are declared, so any provider with side
    // effects or scoping runs in that order before the data source is built. One failing provider
    // aborts construction.
    return newInstance(chatClientServiceProvider.get(), roomClientServiceProvider.get(), qaClientServiceProvider.get(), chatClientStatusServiceProvider.get(), roomClientStatusServiceProvider.get(), qaClientStatusServiceProvider.get(), mapperProvider.get(), messageActionsMapperProvider.get(), pubNubMessageResultMapperProvider.get(), chatMessageBuilderProvider.get(), messageActionResultMapperProvider.get(), messageActionFactoryProvider.get(), gsonProvider.get(), remoteConfigControllerProvider.get());
  }

  public static PubNubServiceDataSource_Factory create(
      Provider<ChatClientService<PubNub>> chatClientServiceProvider,
      Provider<ChatClientService<PubNub>> roomClientServiceProvider,
      Provider<ChatClientService<PubNub>> qaClientServiceProvider,
      Provider<ChatClientStatusService<PubNub>> chatClientStatusServiceProvider,
      Provider<ChatClientStatusService<PubNub>> roomClientStatusServiceProvider,
      Provider<ChatClientStatusService<PubNub>> qaClientStatusServiceProvider,
      Provider<PubNubMessageListToChatMessageListMapper> mapperProvider,
      Provider<PubNubMessageListToMessageActionListMapper> messageActionsMapperProvider,
      Provider<PubNubMessageResultMapper> pubNubMessageResultMapperProvider,
      Provider<ChatMessageBuilder> chatMessageBuilderProvider,
      Provider<PubNubMessageActionResultMapper> messageActionResultMapperProvider,
      Provider<MessageActionFactory> messageActionFactoryProvider, Provider<Gson> gsonProvider,
      Provider<RemoteConfig> remoteConfigControllerProvider) {
    // Only stores the fourteen providers; none is resolved until get() is called.
    return new PubNubServiceDataSource_Factory(chatClientServiceProvider, roomClientServiceProvider, qaClientServiceProvider, chatClientStatusServiceProvider, roomClientStatusServiceProvider, qaClientStatusServiceProvider, mapperProvider, messageActionsMapperProvider, pubNubMessageResultMapperProvider, chatMessageBuilderProvider, messageActionResultMapperProvider, messageActionFactoryProvider, gsonProvider, remoteConfigControllerProvider);
  }

  public static PubNubServiceDataSource newInstance(
      ChatClientService<PubNub> chatClientService, ChatClientService<PubNub> roomClientService,
      ChatClientService<PubNub> qaClientService,
      ChatClientStatusService<PubNub> chatClientStatusService,
      ChatClientStatusService<PubNub> roomClientStatusService,
      ChatClientStatusService<PubNub> qaClientStatusService,
      PubNubMessageListToChatMessageListMapper mapper,
      PubNubMessageListToMessageActionListMapper messageActionsMapper,
      PubNubMessageResultMapper pubNubMessageResultMapper, ChatMessageBuilder chatMessageBuilder,
      PubNubMessageActionResultMapper messageActionResultMapper,
      MessageActionFactory messageActionFactory, Gson gson, RemoteConfig remoteConfigController) {
    // The argument order must match the PubNubServiceDataSource constructor exactly, particularly
    // for the same-typed client and status services.
    return new PubNubServiceDataSource(chatClientService, roomClientService, qaClientService, chatClientStatusService, roomClientStatusService, qaClientStatusService, mapper, messageActionsMapper, pubNubMessageResultMapper, chatMessageBuilder, messageActionResultMapper, messageActionFactory, gson, remoteConfigController);
  }
}
