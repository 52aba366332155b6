/*
 * Supplies AppLinkFactoryImpl objects to Dagger through one shared, argument-free factory, and
 * each get() call builds a new object through newInstance().
 */
package com.sylebex.data.links;

import dagger.internal.Factory;

public final class AppLinkFactoryImpl_Factory implements Factory<AppLinkFactoryImpl> {
  @Override
  public AppLinkFactoryImpl get() {
    return newInstance();
  }

  public static AppLinkFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLinkFactoryImpl newInstance() {
    return new AppLinkFactoryImpl();
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE, so the shared factory
   * is built lazily and exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AppLinkFactoryImpl_Factory INSTANCE = new AppLinkFactoryImpl_Factory();
  }
}
