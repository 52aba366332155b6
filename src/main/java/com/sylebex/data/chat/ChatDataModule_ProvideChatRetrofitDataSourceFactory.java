/*
 * Supplies the Retrofit-backed ChatNetworkDataSource to Dagger: each get() takes a ChatApi from
 * its provider and lets ChatDataModule wrap it.
 */
package com.sylebex.data.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.chat.datasource.ChatNetworkDataSource;
import com.sylebex.data.chat.network.ChatApi;

import javax.inject.Provider;

public final class ChatDataModule_ProvideChatRetrofitDataSourceFactory implements Factory<ChatNetworkDataSource> {
  private final ChatDataModule module;

  private final Provider<ChatApi> chatApiProvider;

  public ChatDataModule_ProvideChatRetrofitDataSourceFactory(ChatDataModule module,
      Provider<ChatApi> chatApiProvider) {
    this.module = module;
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public ChatNetworkDataSource get() {
    // Nothing is cached: each get() fetches the api and calls the module again, so any reuse of
    // the data source depends on Dagger's scoping around this factory.
    return provideChatRetrofitDataSource(module, chatApiProvider.get());
  }

  public static ChatDataModule_ProvideChatRetrofitDataSourceFactory create(ChatDataModule module,
      Provider<ChatApi> chatApiProvider) {
    return new ChatDataModule_ProvideChatRetrofitDataSourceFactory(module, chatApiProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static ChatNetworkDataSource provideChatRetrofitDataSource(ChatDataModule instance,
      ChatApi chatApi) {
    // The module wraps the api, and its result goes through Preconditions.e.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRetrofitDataSource(chatApi));
  }
}
