/*
 * Builds SnackbarEventRelay through its no-argument constructor; create hands out one shared
 * factory, while every get() makes a new relay.
 */
package com.sylebex.data.rx.subject.event;

import dagger.internal.Factory;

public final class SnackbarEventRelay_Factory implements Factory<SnackbarEventRelay> {
  @Override
  public SnackbarEventRelay get() {
    return newInstance();
  }

  public static SnackbarEventRelay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarEventRelay newInstance() {
    return new SnackbarEventRelay();
  }

  /**
   * This class loads only when create first runs, so the singleton factory is created lazily under
   * the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final SnackbarEventRelay_Factory INSTANCE = new SnackbarEventRelay_Factory();
  }
}
