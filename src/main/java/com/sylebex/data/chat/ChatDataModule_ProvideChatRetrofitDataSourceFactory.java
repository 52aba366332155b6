package com.sylebex.data.chat;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.chat.datasource.ChatNetworkDataSource;
import com.sylebex.data.chat.network.ChatApi;

import n70.a_2;

/**
 * The Retrofit-backed ChatNetworkDataSource. It shares its return type with the Apollo factory, so
 * the two are told apart only by name.
 */
public final class ChatDataModule_ProvideChatRetrofitDataSourceFactory implements d_2<ChatNetworkDataSource> {
  private final ChatDataModule module;

  private final a_2<ChatApi> chatApiProvider;

  public ChatDataModule_ProvideChatRetrofitDataSourceFactory(ChatDataModule module,
      a_2<ChatApi> chatApiProvider) {
    this.module = module;
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public ChatNetworkDataSource get() {
    return provideChatRetrofitDataSource(module, chatApiProvider.get());
  }

  public static ChatDataModule_ProvideChatRetrofitDataSourceFactory create(ChatDataModule module,
      a_2<ChatApi> chatApiProvider) {
    return new ChatDataModule_ProvideChatRetrofitDataSourceFactory(module, chatApiProvider);
  }

  public static ChatNetworkDataSource provideChatRetrofitDataSource(ChatDataModule instance,
      ChatApi chatApi) {
    // The module wraps the api, and its result goes through h_2.e.
    return h_2.e(instance.provideChatRetrofitDataSource(chatApi));
  }
}
