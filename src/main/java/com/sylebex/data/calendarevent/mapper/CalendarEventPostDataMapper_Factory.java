/*
 * Supplies CalendarEventPostDataMapper to Dagger. It has no dependencies, so get() and
 * newInstance() both just call its no-argument constructor and return a new mapper each time.
 */
package com.sylebex.data.calendarevent.mapper;

import dagger.internal.Factory;

public final class CalendarEventPostDataMapper_Factory implements Factory<CalendarEventPostDataMapper> {
  @Override
  public CalendarEventPostDataMapper get() {
    return newInstance();
  }

  /**
   * Returns the same shared factory on every call.
   */
  public static CalendarEventPostDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarEventPostDataMapper newInstance() {
    return new CalendarEventPostDataMapper();
  }

  private static final class InstanceHolder {
    private static final CalendarEventPostDataMapper_Factory INSTANCE = new CalendarEventPostDataMapper_Factory();
  }
}
