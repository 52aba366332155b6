/*
 * Hands out a new UiElementsMapper from each get call, with no dependencies to resolve.
 */
package com.sylebex.data.contextualui.network;

import dagger.internal.Factory;

public final class UiElementsMapper_Factory implements Factory<UiElementsMapper> {
  @Override
  public UiElementsMapper get() {
    return newInstance();
  }

  public static UiElementsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiElementsMapper newInstance() {
    return new UiElementsMapper();
  }

  /**
   * The JVM builds this instance once, on first use of create, so every create call returns the
   * same factory.
   */
  private static final class InstanceHolder {
    private static final UiElementsMapper_Factory INSTANCE = new UiElementsMapper_Factory();
  }
}
