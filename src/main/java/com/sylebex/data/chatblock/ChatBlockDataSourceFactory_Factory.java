/*
 * Creates ChatBlockDataSourceFactory objects from a ChatBlockApi and a RealmConfiguration, both
 * obtained through providers. get() resolves the two providers in order, API first, and hands the
 * values to newInstance(), which calls the constructor. create() only stores the providers, so
 * nothing is resolved until get() runs.
 */
package com.sylebex.data.chatblock;

import dagger.internal.Factory;

import com.sylebex.data.chatblock.network.ChatBlockApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ChatBlockDataSourceFactory_Factory implements Factory<ChatBlockDataSourceFactory> {
  private final Provider<ChatBlockApi> chatBlockApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ChatBlockDataSourceFactory_Factory(Provider<ChatBlockApi> chatBlockApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.chatBlockApiProvider = chatBlockApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ChatBlockDataSourceFactory get() {
    // Each call builds a new ChatBlockDataSourceFactory rather than reusing an earlier one.
    return newInstance(chatBlockApiProvider.get(), realmConfigurationProvider.get());
  }

  public static ChatBlockDataSourceFactory_Factory create(Provider<ChatBlockApi> chatBlockApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ChatBlockDataSourceFactory_Factory(chatBlockApiProvider, realmConfigurationProvider);
  }

  public static ChatBlockDataSourceFactory newInstance(ChatBlockApi chatBlockApi,
      RealmConfiguration realmConfiguration) {
    return new ChatBlockDataSourceFactory(chatBlockApi, realmConfiguration);
  }
}
