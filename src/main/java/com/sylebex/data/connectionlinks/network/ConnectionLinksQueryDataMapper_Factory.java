/*
 * Provides ConnectionLinksQueryDataMapper objects to Dagger without any dependencies. get()
 * delegates to newInstance(), which constructs a new mapper each time, and create() returns a
 * single stateless factory.
 */
package com.sylebex.data.connectionlinks.network;

import dagger.internal.Factory;

public final class ConnectionLinksQueryDataMapper_Factory implements Factory<ConnectionLinksQueryDataMapper> {
  @Override
  public ConnectionLinksQueryDataMapper get() {
    return newInstance();
  }

  public static ConnectionLinksQueryDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionLinksQueryDataMapper newInstance() {
    return new ConnectionLinksQueryDataMapper();
  }

  private static final class InstanceHolder {
    private static final ConnectionLinksQueryDataMapper_Factory INSTANCE = new ConnectionLinksQueryDataMapper_Factory();
  }
}
