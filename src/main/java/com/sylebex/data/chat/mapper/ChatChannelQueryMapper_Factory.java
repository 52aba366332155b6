/*
 * Provides ChatChannelQueryMapper objects, which need no inputs. create() returns one shared
 * factory, and get() delegates to newInstance for a new mapper per call.
 */
package com.sylebex.data.chat.mapper;

import dagger.internal.Factory;

public final class ChatChannelQueryMapper_Factory implements Factory<ChatChannelQueryMapper> {
  @Override
  public ChatChannelQueryMapper get() {
    return newInstance();
  }

  public static ChatChannelQueryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatChannelQueryMapper newInstance() {
    return new ChatChannelQueryMapper();
  }

  /**
   * Class initialization here runs once, on first read of INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ChatChannelQueryMapper_Factory INSTANCE = new ChatChannelQueryMapper_Factory();
  }
}
