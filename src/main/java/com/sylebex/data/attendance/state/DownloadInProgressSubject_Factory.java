/*
 * Supplies DownloadInProgressSubject instances, which need no dependencies, and get() builds a new
 * one on each call.
 */
package com.sylebex.data.attendance.state;

import dagger.internal.Factory;

public final class DownloadInProgressSubject_Factory implements Factory<DownloadInProgressSubject> {
  @Override
  public DownloadInProgressSubject get() {
    return newInstance();
  }

  public static DownloadInProgressSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadInProgressSubject newInstance() {
    return new DownloadInProgressSubject();
  }

  /**
   * The JVM initializes this holder class once, on first access from create(), so all create()
   * calls share one factory.
   */
  private static final class InstanceHolder {
    private static final DownloadInProgressSubject_Factory INSTANCE = new DownloadInProgressSubject_Factory();
  }
}
