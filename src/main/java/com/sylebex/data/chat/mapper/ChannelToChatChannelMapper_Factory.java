/*
 * Supplies ChannelToChatChannelMapper objects, which take no constructor arguments. create() hands
 * back one shared factory, while get() still builds a new mapper on every call.
 */
package com.sylebex.data.chat.mapper;

import dagger.internal.Factory;

public final class ChannelToChatChannelMapper_Factory implements Factory<ChannelToChatChannelMapper> {
  @Override
  public ChannelToChatChannelMapper get() {
    return newInstance();
  }

  public static ChannelToChatChannelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelToChatChannelMapper newInstance() {
    return new ChannelToChatChannelMapper();
  }

  /**
   * The JVM initializes this holder class only on first access to INSTANCE, and only once, so
   * concurrent first calls to create() get the same factory.
   */
  private static final class InstanceHolder {
    private static final ChannelToChatChannelMapper_Factory INSTANCE = new ChannelToChatChannelMapper_Factory();
  }
}
