/*
 * Supplies a new UserMapper on every get() through newInstance, while the factory itself is one
 * shared instance.
 */
package app.mapping2;

import dagger.internal.Factory;

public final class InstanceProvider implements Factory<UserMapper> {
  @Override
  public UserMapper get() {
    return newInstance();
  }

  public static InstanceProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UserMapper newInstance() {
    return new UserMapper();
  }

  /**
   * The JVM initializes this holder class only when getInstance() first reads INSTANCE, so the
   * factory is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final InstanceProvider INSTANCE = new InstanceProvider();
  }
}
