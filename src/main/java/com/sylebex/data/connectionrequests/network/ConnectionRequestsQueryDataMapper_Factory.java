/*
 * Builds ConnectionRequestsQueryDataMapper objects, which take no dependencies.
 */
package com.sylebex.data.connectionrequests.network;

import dagger.internal.Factory;

public final class ConnectionRequestsQueryDataMapper_Factory implements Factory<ConnectionRequestsQueryDataMapper> {
  @Override
  public ConnectionRequestsQueryDataMapper get() {
    return newInstance();
  }

  public static ConnectionRequestsQueryDataMapper_Factory create() {
    // The JVM initialises the holder class once, on its first access, so every call to create()
    // returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionRequestsQueryDataMapper newInstance() {
    return new ConnectionRequestsQueryDataMapper();
  }

  private static final class InstanceHolder {
    private static final ConnectionRequestsQueryDataMapper_Factory INSTANCE = new ConnectionRequestsQueryDataMapper_Factory();
  }
}
