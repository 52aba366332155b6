/*
 * Builds PubNubChatService objects from two dependencies, a PubNubConfigFactory and a Gson
 * instance. get() pulls both from their providers each time and passes them to newInstance.
 * Nothing is cached here, so whether the service shares its config factory or Gson with other
 * objects depends only on what the providers return.
 */
package com.sylebex.data.chat.pubnub;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PubNubChatService_Factory implements Factory<PubNubChatService> {
  private final Provider<PubNubConfigFactory> pubNubConfigFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public PubNubChatService_Factory(Provider<PubNubConfigFactory> pubNubConfigFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.pubNubConfigFactoryProvider = pubNubConfigFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PubNubChatService get() {
    // Providers are resolved left to right, the config factory first and then Gson, matching the
    // constructor's parameter order.
    return newInstance(pubNubConfigFactoryProvider.get(), gsonProvider.get());
  }

  public static PubNubChatService_Factory create(
      Provider<PubNubConfigFactory> pubNubConfigFactoryProvider, Provider<Gson> gsonProvider) {
    return new PubNubChatService_Factory(pubNubConfigFactoryProvider, gsonProvider);
  }

  /**
   * Argument order must match the PubNubChatService constructor: config factory first, then Gson.
   */
  public static PubNubChatService newInstance(PubNubConfigFactory pubNubConfigFactory, Gson gson) {
    return new PubNubChatService(pubNubConfigFactory, gson);
  }
}
