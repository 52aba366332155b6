/*
 * Supplies ReceiptMessageActionFactory objects, which take no dependencies. create() returns one
 * lazily initialized shared factory held in InstanceHolder, and get() builds a new receipt action
 * factory on every call.
 */
package com.sylebex.data.chat.pubnub;

import dagger.internal.Factory;

public final class ReceiptMessageActionFactory_Factory implements Factory<ReceiptMessageActionFactory> {
  @Override
  public ReceiptMessageActionFactory get() {
    return newInstance();
  }

  public static ReceiptMessageActionFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptMessageActionFactory newInstance() {
    return new ReceiptMessageActionFactory();
  }

  private static final class InstanceHolder {
    private static final ReceiptMessageActionFactory_Factory INSTANCE = new ReceiptMessageActionFactory_Factory();
  }
}
