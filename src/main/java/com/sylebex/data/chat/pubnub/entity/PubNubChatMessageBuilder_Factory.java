/*
 * Supplies PubNubChatMessageBuilder objects to Dagger from two providers: a PublisherIdFormatter
 * and a ValueHolder of String named the chat identity. Both providers are stored at construction
 * and resolved only when get runs, then passed to the builder's constructor in that order.
 */
package com.sylebex.data.chat.pubnub.entity;

import dagger.internal.Factory;

import com.sylebex.data.chat.pubnub.formatter.PublisherIdFormatter;

import app.value.ValueHolder;

import javax.inject.Provider;

public final class PubNubChatMessageBuilder_Factory implements Factory<PubNubChatMessageBuilder> {
  private final Provider<PublisherIdFormatter> formatterProvider;

  private final Provider<ValueHolder<String>> chatIdentityProvider;

  public PubNubChatMessageBuilder_Factory(Provider<PublisherIdFormatter> formatterProvider,
      Provider<ValueHolder<String>> chatIdentityProvider) {
    this.formatterProvider = formatterProvider;
    this.chatIdentityProvider = chatIdentityProvider;
  }

  public static PubNubChatMessageBuilder_Factory create(
      Provider<PublisherIdFormatter> formatterProvider,
      Provider<ValueHolder<String>> chatIdentityProvider) {
    return new PubNubChatMessageBuilder_Factory(formatterProvider, chatIdentityProvider);
  }

  public static PubNubChatMessageBuilder newInstance(PublisherIdFormatter formatter,
      ValueHolder<String> chatIdentity) {
    return new PubNubChatMessageBuilder(formatter, chatIdentity);
  }

  @Override
  public PubNubChatMessageBuilder get() {
    // The formatter provider is queried before the identity provider. Each get produces a new
    // builder, even when the providers return shared objects.
    return newInstance(formatterProvider.get(), chatIdentityProvider.get());
  }
}
