/*
 * Supplies ChatRetrofitDataSource objects to Dagger. get() resolves a ChatApi from the stored
 * provider at call time and hands it to newInstance, which constructs a new data source on each
 * call.
 */
package com.sylebex.data.chat.datasource;

import dagger.internal.Factory;

import com.sylebex.data.chat.network.ChatApi;

import javax.inject.Provider;

public final class ChatRetrofitDataSource_Factory implements Factory<ChatRetrofitDataSource> {
  private final Provider<ChatApi> chatApiProvider;

  public ChatRetrofitDataSource_Factory(Provider<ChatApi> chatApiProvider) {
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public ChatRetrofitDataSource get() {
    return newInstance(chatApiProvider.get());
  }

  /**
   * Only wraps the provider; no ChatApi is resolved until get() runs.
   */
  public static ChatRetrofitDataSource_Factory create(Provider<ChatApi> chatApiProvider) {
    return new ChatRetrofitDataSource_Factory(chatApiProvider);
  }

  public static ChatRetrofitDataSource newInstance(ChatApi chatApi) {
    return new ChatRetrofitDataSource(chatApi);
  }
}
