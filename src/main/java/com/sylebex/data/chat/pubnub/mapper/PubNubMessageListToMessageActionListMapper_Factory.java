/*
 * Supplies PubNubMessageListToMessageActionListMapper objects to Dagger from one dependency, the
 * PubNubPublisherIdFormatter. The provider is stored when the factory is created and resolved only
 * inside get, so the formatter is fetched once for each mapper built.
 */
package com.sylebex.data.chat.pubnub.mapper;

import dagger.internal.Factory;

import com.sylebex.data.chat.pubnub.formatter.PubNubPublisherIdFormatter;

import javax.inject.Provider;

public final class PubNubMessageListToMessageActionListMapper_Factory implements Factory<PubNubMessageListToMessageActionListMapper> {
  private final Provider<PubNubPublisherIdFormatter> pubNubPublisherIdFormatterProvider;

  public PubNubMessageListToMessageActionListMapper_Factory(
      Provider<PubNubPublisherIdFormatter> pubNubPublisherIdFormatterProvider) {
    this.pubNubPublisherIdFormatterProvider = pubNubPublisherIdFormatterProvider;
  }

  public static PubNubMessageListToMessageActionListMapper_Factory create(
      Provider<PubNubPublisherIdFormatter> pubNubPublisherIdFormatterProvider) {
    return new PubNubMessageListToMessageActionListMapper_Factory(pubNubPublisherIdFormatterProvider);
  }

  /**
   * Callers that already hold a formatter can build the mapper here directly, with no provider
   * involved.
   */
  public static PubNubMessageListToMessageActionListMapper newInstance(
      PubNubPublisherIdFormatter pubNubPublisherIdFormatter) {
    return new PubNubMessageListToMessageActionListMapper(pubNubPublisherIdFormatter);
  }

  @Override
  public PubNubMessageListToMessageActionListMapper get() {
    return newInstance(pubNubPublisherIdFormatterProvider.get());
  }
}
