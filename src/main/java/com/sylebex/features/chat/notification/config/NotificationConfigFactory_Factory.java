/*
 * Supplies NotificationConfigFactory objects, which take no dependencies; create() hands out one
 * shared factory, while get() builds a new object on each call.
 */
package com.sylebex.features.chat.notification.config;

import dagger.internal.Factory;

public final class NotificationConfigFactory_Factory implements Factory<NotificationConfigFactory> {
  @Override
  public NotificationConfigFactory get() {
    return newInstance();
  }

  public static NotificationConfigFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationConfigFactory newInstance() {
    return new NotificationConfigFactory();
  }

  /**
   * The JVM initialises this holder once, on the first create() call, so INSTANCE is created
   * lazily without locking.
   */
  private static final class InstanceHolder {
    private static final NotificationConfigFactory_Factory INSTANCE = new NotificationConfigFactory_Factory();
  }
}
