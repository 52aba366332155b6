/*
 * Supplies fresh PubNubTimeTokenMapper instances with no dependencies. The create method always
 * returns one lazily built, shared factory held in a nested class.
 */
package com.sylebex.data.chat.pubnub.mapper;

import dagger.internal.Factory;

public final class PubNubTimeTokenMapper_Factory implements Factory<PubNubTimeTokenMapper> {
  @Override
  public PubNubTimeTokenMapper get() {
    return newInstance();
  }

  public static PubNubTimeTokenMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new mapper on every call; nothing is cached.
   */
  public static PubNubTimeTokenMapper newInstance() {
    return new PubNubTimeTokenMapper();
  }

  private static final class InstanceHolder {
    private static final PubNubTimeTokenMapper_Factory INSTANCE = new PubNubTimeTokenMapper_Factory();
  }
}
