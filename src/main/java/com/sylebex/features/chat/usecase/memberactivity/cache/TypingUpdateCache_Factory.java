/*
 * Hands out new TypingUpdateCache objects, which need no dependencies. The factory itself is one
 * instance held in a nested class, which the JVM initializes on the first create call. get still
 * constructs a separate cache every time.
 */
package com.sylebex.features.chat.usecase.memberactivity.cache;

import dagger.internal.Factory;

public final class TypingUpdateCache_Factory implements Factory<TypingUpdateCache> {
  @Override
  public TypingUpdateCache get() {
    return newInstance();
  }

  public static TypingUpdateCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypingUpdateCache newInstance() {
    return new TypingUpdateCache();
  }

  private static final class InstanceHolder {
    private static final TypingUpdateCache_Factory INSTANCE = new TypingUpdateCache_Factory();
  }
}
