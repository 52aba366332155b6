/*
 * Supplies UnauthorizedObserver objects through Dagger's Factory interface: each get() call builds
 * a brand-new observer through newInstance(), while create() always returns the one shared factory
 * held by InstanceHolder.
 */
package com.sylebex.data.network.error;

import dagger.internal.Factory;

public final class UnauthorizedObserver_Factory implements Factory<UnauthorizedObserver> {
  @Override
  public UnauthorizedObserver get() {
    return newInstance();
  }

  public static UnauthorizedObserver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnauthorizedObserver newInstance() {
    return new UnauthorizedObserver();
  }

  private static final class InstanceHolder {
    private static final UnauthorizedObserver_Factory INSTANCE = new UnauthorizedObserver_Factory();
  }
}
