/*
 * Supplies ChatChannelsQueryDataMapper objects with no dependencies. create() returns the one
 * shared factory from the holder, and every get() builds a distinct mapper through newInstance.
 */
package com.sylebex.data.chat.mapper;

import dagger.internal.Factory;

public final class ChatChannelsQueryDataMapper_Factory implements Factory<ChatChannelsQueryDataMapper> {
  @Override
  public ChatChannelsQueryDataMapper get() {
    return newInstance();
  }

  public static ChatChannelsQueryDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatChannelsQueryDataMapper newInstance() {
    return new ChatChannelsQueryDataMapper();
  }

  /**
   * Initialized lazily by the JVM on first access, giving a single factory instance.
   */
  private static final class InstanceHolder {
    private static final ChatChannelsQueryDataMapper_Factory INSTANCE = new ChatChannelsQueryDataMapper_Factory();
  }
}
