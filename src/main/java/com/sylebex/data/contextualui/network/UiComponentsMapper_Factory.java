/*
 * Returns a new UiComponentsMapper on every get call, because the mapper takes no dependencies.
 */
package com.sylebex.data.contextualui.network;

import dagger.internal.Factory;

public final class UiComponentsMapper_Factory implements Factory<UiComponentsMapper> {
  @Override
  public UiComponentsMapper get() {
    return newInstance();
  }

  public static UiComponentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiComponentsMapper newInstance() {
    return new UiComponentsMapper();
  }

  /**
   * This holder is initialized only on the first create call, so the shared factory is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final UiComponentsMapper_Factory INSTANCE = new UiComponentsMapper_Factory();
  }
}
