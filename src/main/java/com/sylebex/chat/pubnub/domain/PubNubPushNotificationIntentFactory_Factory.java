/*
 * Dagger factory that builds a PubNubPushNotificationIntentFactory around a ChannelIntentFactory.
 * The constructor and create both store the provider; newInstance takes a ready
 * ChannelIntentFactory; get connects the two. This allows the intent factory to be made either
 * inside the graph or by hand.
 */
package com.sylebex.chat.pubnub.domain;

import dagger.internal.Factory;
import app.chat.navigation.ChannelIntentFactory;

import javax.inject.Provider;

public final class PubNubPushNotificationIntentFactory_Factory implements Factory<PubNubPushNotificationIntentFactory> {
  private final Provider<ChannelIntentFactory> channelIntentFactoryProvider;

  public PubNubPushNotificationIntentFactory_Factory(
      Provider<ChannelIntentFactory> channelIntentFactoryProvider) {
    this.channelIntentFactoryProvider = channelIntentFactoryProvider;
  }

  public static PubNubPushNotificationIntentFactory_Factory create(
      Provider<ChannelIntentFactory> channelIntentFactoryProvider) {
    return new PubNubPushNotificationIntentFactory_Factory(channelIntentFactoryProvider);
  }

  public static PubNubPushNotificationIntentFactory newInstance(
      ChannelIntentFactory channelIntentFactory) {
    return new PubNubPushNotificationIntentFactory(channelIntentFactory);
  }

  @Override
  public PubNubPushNotificationIntentFactory get() {
    // Each call reads the provider once and returns a new PubNubPushNotificationIntentFactory.
    return newInstance(channelIntentFactoryProvider.get());
  }
}
