/*
 * Supplies PubNubMessageMapper objects to Dagger. The get method resolves the PublisherIdFormatter
 * provider stored at construction and passes the formatter to the mapper's constructor, returning
 * a new mapper per call.
 */
package com.sylebex.data.chat.pubnub.mapper;

import dagger.internal.Factory;

import com.sylebex.data.chat.pubnub.formatter.PublisherIdFormatter;

import javax.inject.Provider;

public final class PubNubMessageMapper_Factory implements Factory<PubNubMessageMapper> {
  /**
   * This field depends on the PublisherIdFormatter type rather than the PubNubPublisherIdFormatter
   * class that the action mapper factories take.
   */
  private final Provider<PublisherIdFormatter> formatterProvider;

  public PubNubMessageMapper_Factory(Provider<PublisherIdFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static PubNubMessageMapper_Factory create(
      Provider<PublisherIdFormatter> formatterProvider) {
    return new PubNubMessageMapper_Factory(formatterProvider);
  }

  public static PubNubMessageMapper newInstance(PublisherIdFormatter formatter) {
    return new PubNubMessageMapper(formatter);
  }

  @Override
  public PubNubMessageMapper get() {
    return newInstance(formatterProvider.get());
  }
}
