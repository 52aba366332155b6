/*
 * Supplies payload mapper objects that take no dependencies; create() returns the single cached
 * factory, and each get() returns a newly constructed mapper.
 */
package com.sylebex.features.chat.notification.config.action;

import dagger.internal.Factory;

public final class PubNubPushPayloadMapper_Factory implements Factory<PubNubPushPayloadMapper> {
  @Override
  public PubNubPushPayloadMapper get() {
    return newInstance();
  }

  public static PubNubPushPayloadMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PubNubPushPayloadMapper newInstance() {
    return new PubNubPushPayloadMapper();
  }

  /**
   * Lazy holder: the JVM initialises INSTANCE once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final PubNubPushPayloadMapper_Factory INSTANCE = new PubNubPushPayloadMapper_Factory();
  }
}
