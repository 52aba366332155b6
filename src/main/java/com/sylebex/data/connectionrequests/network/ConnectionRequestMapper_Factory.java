/*
 * Creates ConnectionRequestMapper instances, which need no dependencies. create() hands out one
 * shared factory kept in a lazily initialised holder class, while get() builds a new mapper on
 * every call.
 */
package com.sylebex.data.connectionrequests.network;

import dagger.internal.Factory;

public final class ConnectionRequestMapper_Factory implements Factory<ConnectionRequestMapper> {
  @Override
  public ConnectionRequestMapper get() {
    return newInstance();
  }

  public static ConnectionRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionRequestMapper newInstance() {
    return new ConnectionRequestMapper();
  }

  private static final class InstanceHolder {
    private static final ConnectionRequestMapper_Factory INSTANCE = new ConnectionRequestMapper_Factory();
  }
}
