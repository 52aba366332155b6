/*
 * Supplies FilterInterpreter objects, which need no dependencies, through one shared factory
 * object.
 */
package com.sylebex.data.search.base.datasource.interpreter;

import dagger.internal.Factory;

public final class FilterInterpreter_Factory implements Factory<FilterInterpreter> {
  @Override
  public FilterInterpreter get() {
    return newInstance();
  }

  public static FilterInterpreter_Factory create() {
    // InstanceHolder loads on the first create() call, so the single factory is built lazily and
    // every later call returns it, while get() still makes a new FilterInterpreter each time.
    return InstanceHolder.INSTANCE;
  }

  public static FilterInterpreter newInstance() {
    return new FilterInterpreter();
  }

  private static final class InstanceHolder {
    private static final FilterInterpreter_Factory INSTANCE = new FilterInterpreter_Factory();
  }
}
