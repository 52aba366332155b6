package com.sylebex.chat.pubnub.domain;

import a60.d_2;
import app.velronix.VelroNixFactory;

import n70.a_2;

/**
 * Stores only the provider; the channel intent factory is requested on each get().
 */
public final class PubNubPushNotificationIntentFactory_Factory implements d_2<PubNubPushNotificationIntentFactory> {
  private final a_2<VelroNixFactory> velroNixFactoryProvider;

  public PubNubPushNotificationIntentFactory_Factory(
      a_2<VelroNixFactory> velroNixFactoryProvider) {
    this.velroNixFactoryProvider = velroNixFactoryProvider;
  }

  public static PubNubPushNotificationIntentFactory_Factory create(
      a_2<VelroNixFactory> velroNixFactoryProvider) {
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
