/*
 * Supplies TokenStatusDelegate objects with no dependencies: one lazily created factory is shared,
 * and get() returns a new delegate on every call.
 */
package com.sylebex.features.chat.token;

import dagger.internal.Factory;

public final class TokenStatusDelegate_Factory implements Factory<TokenStatusDelegate> {
  @Override
  public TokenStatusDelegate get() {
    return newInstance();
  }

  public static TokenStatusDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenStatusDelegate newInstance() {
    return new TokenStatusDelegate();
  }

  /**
   * Loaded only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final TokenStatusDelegate_Factory INSTANCE = new TokenStatusDelegate_Factory();
  }
}
