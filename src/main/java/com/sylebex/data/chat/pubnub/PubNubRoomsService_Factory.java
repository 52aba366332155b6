/*
 * Supplies PubNubRoomsService objects that depend only on a PubNubConfigFactory. get() fetches
 * that factory from the stored provider at call time and builds a new service with newInstance on
 * every call.
 */
package com.sylebex.data.chat.pubnub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubNubRoomsService_Factory implements Factory<PubNubRoomsService> {
  private final Provider<PubNubConfigFactory> pubNubConfigFactoryProvider;

  public PubNubRoomsService_Factory(Provider<PubNubConfigFactory> pubNubConfigFactoryProvider) {
    this.pubNubConfigFactoryProvider = pubNubConfigFactoryProvider;
  }

  @Override
  public PubNubRoomsService get() {
    return newInstance(pubNubConfigFactoryProvider.get());
  }

  /**
   * Stores the provider without calling it; resolution waits until get().
   */
  public static PubNubRoomsService_Factory create(
      Provider<PubNubConfigFactory> pubNubConfigFactoryProvider) {
    return new PubNubRoomsService_Factory(pubNubConfigFactoryProvider);
  }

  public static PubNubRoomsService newInstance(PubNubConfigFactory pubNubConfigFactory) {
    return new PubNubRoomsService(pubNubConfigFactory);
  }
}
