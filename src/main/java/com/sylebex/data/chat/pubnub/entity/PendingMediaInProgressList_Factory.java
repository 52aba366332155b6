/*
 * Supplies fresh PendingMediaInProgressList objects to Dagger with no dependencies. The factory
 * holds no state, so every create call returns one shared factory instance.
 */
package com.sylebex.data.chat.pubnub.entity;

import dagger.internal.Factory;

public final class PendingMediaInProgressList_Factory implements Factory<PendingMediaInProgressList> {
  @Override
  public PendingMediaInProgressList get() {
    return newInstance();
  }

  public static PendingMediaInProgressList_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendingMediaInProgressList newInstance() {
    return new PendingMediaInProgressList();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it, relying on
   * Java's lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final PendingMediaInProgressList_Factory INSTANCE = new PendingMediaInProgressList_Factory();
  }
}
