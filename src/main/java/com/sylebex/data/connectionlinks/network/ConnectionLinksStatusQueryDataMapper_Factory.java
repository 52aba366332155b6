/*
 * Provides ConnectionLinksStatusQueryDataMapper objects to Dagger. Every get() or newInstance()
 * call builds a new mapper, and create() returns one shared factory.
 */
package com.sylebex.data.connectionlinks.network;

import dagger.internal.Factory;

public final class ConnectionLinksStatusQueryDataMapper_Factory implements Factory<ConnectionLinksStatusQueryDataMapper> {
  @Override
  public ConnectionLinksStatusQueryDataMapper get() {
    return newInstance();
  }

  public static ConnectionLinksStatusQueryDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionLinksStatusQueryDataMapper newInstance() {
    return new ConnectionLinksStatusQueryDataMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this field once, when create() first touches InstanceHolder, so
     * concurrent callers all receive the same factory without any explicit locking.
     */
    private static final ConnectionLinksStatusQueryDataMapper_Factory INSTANCE = new ConnectionLinksStatusQueryDataMapper_Factory();
  }
}
