/*
 * Provides ChatChannelByProviderEntityMapper objects without dependencies. create() always returns
 * the single factory kept in InstanceHolder, and each get() constructs a separate mapper.
 */
package com.sylebex.data.chat.mapper;

import dagger.internal.Factory;

public final class ChatChannelByProviderEntityMapper_Factory implements Factory<ChatChannelByProviderEntityMapper> {
  @Override
  public ChatChannelByProviderEntityMapper get() {
    return newInstance();
  }

  public static ChatChannelByProviderEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatChannelByProviderEntityMapper newInstance() {
    return new ChatChannelByProviderEntityMapper();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the shared factory is not built until it is
   * needed.
   */
  private static final class InstanceHolder {
    private static final ChatChannelByProviderEntityMapper_Factory INSTANCE = new ChatChannelByProviderEntityMapper_Factory();
  }
}
