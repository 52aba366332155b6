/*
 * Builds a MessageActionDataSourceProvider by taking a disk data source and a string ValueHolder
 * from their providers and passing them to its constructor. get() resolves both providers on every
 * call, so each call returns a new instance. create() only wraps the two providers into a factory.
 * newInstance() skips the providers and constructs directly from values that are already resolved.
 */
package com.sylebex.data.chat.pubnub.message;

import app.value.ValueHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageActionDataSourceProvider_Factory implements Factory<MessageActionDataSourceProvider> {
  private final Provider<MessageActionDiskDataSource> diskDataSourceProvider;

  private final Provider<ValueHolder<String>> chatIdentityProvider;

  public MessageActionDataSourceProvider_Factory(
      Provider<MessageActionDiskDataSource> diskDataSourceProvider,
      Provider<ValueHolder<String>> chatIdentityProvider) {
    this.diskDataSourceProvider = diskDataSourceProvider;
    this.chatIdentityProvider = chatIdentityProvider;
  }

  @Override
  public MessageActionDataSourceProvider get() {
    // The disk source is resolved first, then the identity holder, which matches the constructor's
    // parameter order.
    return newInstance(diskDataSourceProvider.get(), chatIdentityProvider.get());
  }

  public static MessageActionDataSourceProvider_Factory create(
      Provider<MessageActionDiskDataSource> diskDataSourceProvider,
      Provider<ValueHolder<String>> chatIdentityProvider) {
    return new MessageActionDataSourceProvider_Factory(diskDataSourceProvider, chatIdentityProvider);
  }

  public static MessageActionDataSourceProvider newInstance(
      MessageActionDiskDataSource diskDataSource, ValueHolder<String> chatIdentity) {
    return new MessageActionDataSourceProvider(diskDataSource, chatIdentity);
  }
}
