package com.sylebex.data.chatblock;

import a60.d_2;

import com.sylebex.data.chatblock.network.ChatBlockApi;

import io.realm.RealmConfiguration;

import n70.a_2;

/**
 * Creates a ChatBlockDataSourceFactory from the chat block API and the Realm configuration.
 */
public final class ChatBlockDataSourceFactory_Factory implements d_2<ChatBlockDataSourceFactory> {
  private final a_2<ChatBlockApi> chatBlockApiProvider;

  private final a_2<RealmConfiguration> realmConfigurationProvider;

  public ChatBlockDataSourceFactory_Factory(a_2<ChatBlockApi> chatBlockApiProvider,
      a_2<RealmConfiguration> realmConfigurationProvider) {
    this.chatBlockApiProvider = chatBlockApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ChatBlockDataSourceFactory get() {
    // Both dependencies are fetched on every call in constructor order, API first, and every call
    // yields a new object.
    return newInstance(chatBlockApiProvider.get(), realmConfigurationProvider.get());
  }

  public static ChatBlockDataSourceFactory_Factory create(a_2<ChatBlockApi> chatBlockApiProvider,
      a_2<RealmConfiguration> realmConfigurationProvider) {
    return new ChatBlockDataSourceFactory_Factory(chatBlockApiProvider, realmConfigurationProvider);
  }

  public static ChatBlockDataSourceFactory newInstance(ChatBlockApi chatBlockApi,
      RealmConfiguration realmConfiguration) {
    return new ChatBlockDataSourceFactory(chatBlockApi, realmConfiguration);
  }
}
