/*
 * Hands out ConnectionLinkMapper objects for Dagger. The factory has no fields, so create() always
 * returns the one shared instance kept in InstanceHolder, while get() and newInstance() build a
 * new mapper on every call.
 */
package com.sylebex.data.connectionlinks.network;

import dagger.internal.Factory;

public final class ConnectionLinkMapper_Factory implements Factory<ConnectionLinkMapper> {
  @Override
  public ConnectionLinkMapper get() {
    return newInstance();
  }

  public static ConnectionLinkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionLinkMapper newInstance() {
    return new ConnectionLinkMapper();
  }

  private static final class InstanceHolder {
    private static final ConnectionLinkMapper_Factory INSTANCE = new ConnectionLinkMapper_Factory();
  }
}
