/*
 * Supplies DefaultEventFactory objects to Dagger. create hands back one shared factory, while get
 * and newInstance build a fresh DefaultEventFactory on every call, so nothing is cached.
 */
package analytics.events;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<DefaultEventFactory> {
  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }

  public static SingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultEventFactory newInstance() {
    return new DefaultEventFactory();
  }

  @Override
  public DefaultEventFactory get() {
    return newInstance();
  }
}
