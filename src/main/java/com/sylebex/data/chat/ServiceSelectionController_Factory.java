/*
 * Dagger factory for ServiceSelectionController, which needs no dependencies; every get() returns
 * a newly constructed controller.
 */
package com.sylebex.data.chat;

import dagger.internal.Factory;

public final class ServiceSelectionController_Factory implements Factory<ServiceSelectionController> {
  @Override
  public ServiceSelectionController get() {
    return newInstance();
  }

  public static ServiceSelectionController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceSelectionController newInstance() {
    return new ServiceSelectionController();
  }

  /**
   * create() always returns this one factory, which the JVM builds when the holder is first used.
   */
  private static final class InstanceHolder {
    private static final ServiceSelectionController_Factory INSTANCE = new ServiceSelectionController_Factory();
  }
}
