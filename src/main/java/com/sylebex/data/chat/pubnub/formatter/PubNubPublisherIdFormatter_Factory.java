/*
 * Supplies new PubNubPublisherIdFormatter instances with no dependencies. The stateless factory is
 * a single lazily created instance that every create call returns.
 */
package com.sylebex.data.chat.pubnub.formatter;

import dagger.internal.Factory;

public final class PubNubPublisherIdFormatter_Factory implements Factory<PubNubPublisherIdFormatter> {
  @Override
  public PubNubPublisherIdFormatter get() {
    return newInstance();
  }

  public static PubNubPublisherIdFormatter_Factory create() {
    // No providers are needed, so one factory object can serve all callers.
    return InstanceHolder.INSTANCE;
  }

  public static PubNubPublisherIdFormatter newInstance() {
    return new PubNubPublisherIdFormatter();
  }

  private static final class InstanceHolder {
    private static final PubNubPublisherIdFormatter_Factory INSTANCE = new PubNubPublisherIdFormatter_Factory();
  }
}
