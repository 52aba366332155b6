/*
 * Supplies PubNubMessageActionResultMapper objects to Dagger. The PubNubPublisherIdFormatter
 * provider is kept from construction and queried on every get. Its result goes straight into the
 * mapper's constructor, so each get returns a separate mapper.
 */
package com.sylebex.data.chat.pubnub.mapper;

import dagger.internal.Factory;

import com.sylebex.data.chat.pubnub.formatter.PubNubPublisherIdFormatter;

import javax.inject.Provider;

public final class PubNubMessageActionResultMapper_Factory implements Factory<PubNubMessageActionResultMapper> {
  /**
   * This field is typed to the PubNubPublisherIdFormatter class, not the PublisherIdFormatter type
   * that the chat message builder and message mapper factories take.
   */
  private final Provider<PubNubPublisherIdFormatter> pubNubPublisherIdFormatterProvider;

  public PubNubMessageActionResultMapper_Factory(
      Provider<PubNubPublisherIdFormatter> pubNubPublisherIdFormatterProvider) {
    this.pubNubPublisherIdFormatterProvider = pubNubPublisherIdFormatterProvider;
  }

  public static PubNubMessageActionResultMapper_Factory create(
      Provider<PubNubPublisherIdFormatter> pubNubPublisherIdFormatterProvider) {
    return new PubNubMessageActionResultMapper_Factory(pubNubPublisherIdFormatterProvider);
  }

  public static PubNubMessageActionResultMapper newInstance(
      PubNubPublisherIdFormatter pubNubPublisherIdFormatter) {
    return new PubNubMessageActionResultMapper(pubNubPublisherIdFormatter);
  }

  @Override
  public PubNubMessageActionResultMapper get() {
    return newInstance(pubNubPublisherIdFormatterProvider.get());
  }
}
