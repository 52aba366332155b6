/*
 * Supplies CalendarEventPutDataMapper to Dagger with no dependencies: each get() returns a fresh
 * mapper from its no-argument constructor.
 */
package com.sylebex.data.calendarevent.mapper;

import dagger.internal.Factory;

public final class CalendarEventPutDataMapper_Factory implements Factory<CalendarEventPutDataMapper> {
  @Override
  public CalendarEventPutDataMapper get() {
    return newInstance();
  }

  public static CalendarEventPutDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarEventPutDataMapper newInstance() {
    return new CalendarEventPutDataMapper();
  }

  /**
   * Lazily holds the single factory that create() returns; the JVM builds it when the holder is
   * first used.
   */
  private static final class InstanceHolder {
    private static final CalendarEventPutDataMapper_Factory INSTANCE = new CalendarEventPutDataMapper_Factory();
  }
}
