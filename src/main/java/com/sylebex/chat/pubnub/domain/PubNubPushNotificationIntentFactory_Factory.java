package com.sylebex.chat.pubnub.domain;

import dagger.internal.Factory;
import app.velronix.VelroNixFactory;

import javax.inject.Provider;

/**
 * Stores only the provider; the channel intent factory is requested on each get().
 */
public final class PubNubPushNotificationIntentFactory_Factory implements Factory<PubNubPushNotificationIntentFactory> {
  private final Provider<VelroNixFactory> velroNixFactoryProvider;

  public PubNubPushNotificationIntentFactory_Factory(
      Provider<VelroNixFactory> velroNixFactoryProvider) {
    this.velroNixFactoryProvider = velroNixFactoryProvider;
  }

  public static PubNubPushNotificationIntentFactory_Factory create(
      Provider<VelroNixFactory> velroNixFactoryProvider) {
    return new PubNubPushNotificationIntentFactory_Factory(velroNixFactoryProvider);
  }

  /**
   * Builds without any provider; each call returns a new instance.
   */
  public static PubNubPushNotificationIntentFactory newInstance(
      VelroNixFactory velroNixFactory) {
    return new PubNubPushNotificationIntentFactory(velroNixFactory);
  }

  @Override
  public PubNubPushNotificationIntentFactory get() {
    return newInstance(velroNixFactoryProvider.get());
  }
}
