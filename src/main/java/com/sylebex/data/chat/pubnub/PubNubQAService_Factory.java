/*
 * Builds PubNubQAService objects from a single PubNubConfigFactory. Each get() resolves the
 * provider anew and constructs a new service through newInstance. It has the same shape as the
 * rooms service factory in this package.
 */
package com.sylebex.data.chat.pubnub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubNubQAService_Factory implements Factory<PubNubQAService> {
  private final Provider<PubNubConfigFactory> pubNubConfigFactoryProvider;

  public PubNubQAService_Factory(Provider<PubNubConfigFactory> pubNubConfigFactoryProvider) {
    this.pubNubConfigFactoryProvider = pubNubConfigFactoryProvider;
  }

  @Override
  public PubNubQAService get() {
    return newInstance(pubNubConfigFactoryProvider.get());
  }

  public static PubNubQAService_Factory create(
      Provider<PubNubConfigFactory> pubNubConfigFactoryProvider) {
    return new PubNubQAService_Factory(pubNubConfigFactoryProvider);
  }

  /**
   * Bypasses the provider when a config factory is already at hand.
   */
  public static PubNubQAService newInstance(PubNubConfigFactory pubNubConfigFactory) {
    return new PubNubQAService(pubNubConfigFactory);
  }
}
