/*
 * Creates ContentThemeResolver instances, which need no dependencies. get() builds a new resolver
 * on every call, while create() returns one factory shared through a lazily loaded holder class.
 */
package com.sylebex.data.contenttheme.datasource;

import dagger.internal.Factory;

public final class ContentThemeResolver_Factory implements Factory<ContentThemeResolver> {
  @Override
  public ContentThemeResolver get() {
    return newInstance();
  }

  public static ContentThemeResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentThemeResolver newInstance() {
    return new ContentThemeResolver();
  }

  private static final class InstanceHolder {
    private static final ContentThemeResolver_Factory INSTANCE = new ContentThemeResolver_Factory();
  }
}
