/*
 * Builds PubNubConfigFactory objects from a subscribe key, a publish key and a
 * PublisherIdFormatter. get() resolves all three providers on each call and passes them in that
 * order to newInstance. Both keys are plain Strings, so only their position tells them apart.
 */
package com.sylebex.data.chat.pubnub;

import dagger.internal.Factory;

import com.sylebex.data.chat.pubnub.formatter.PublisherIdFormatter;

import javax.inject.Provider;

public final class PubNubConfigFactory_Factory implements Factory<PubNubConfigFactory> {
  /**
   * Shares its type with publishKeyProvider; swapping the two in a call to create or the
   * constructor still compiles but passes each key in the other's place.
   */
  private final Provider<String> subscribeKeyProvider;

  private final Provider<String> publishKeyProvider;

  private final Provider<PublisherIdFormatter> formatterProvider;

  public PubNubConfigFactory_Factory(Provider<String> subscribeKeyProvider,
      Provider<String> publishKeyProvider, Provider<PublisherIdFormatter> formatterProvider) {
    this.subscribeKeyProvider = subscribeKeyProvider;
    this.publishKeyProvider = publishKeyProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public PubNubConfigFactory get() {
    // Resolution order is subscribe key, publish key, formatter, which is also the constructor's
    // parameter order.
    return newInstance(subscribeKeyProvider.get(), publishKeyProvider.get(), formatterProvider.get());
  }

  public static PubNubConfigFactory_Factory create(Provider<String> subscribeKeyProvider,
      Provider<String> publishKeyProvider, Provider<PublisherIdFormatter> formatterProvider) {
    return new PubNubConfigFactory_Factory(subscribeKeyProvider, publishKeyProvider, formatterProvider);
  }

  public static PubNubConfigFactory newInstance(String subscribeKey, String publishKey,
      PublisherIdFormatter formatter) {
    return new PubNubConfigFactory(subscribeKey, publishKey, formatter);
  }
}
