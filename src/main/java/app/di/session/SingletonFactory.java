/*
 * Supplies SocialProfileMapper objects, which need no dependencies.
 */
package app.di.session;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<SocialProfileMapper> {
  public static SingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialProfileMapper newInstance() {
    return new SocialProfileMapper();
  }

  @Override
  public SocialProfileMapper get() {
    return newInstance();
  }

  /**
   * The holder class is initialised on the first create() call, so create() always returns one
   * factory built lazily. get() still builds a new mapper on every call.
   */
  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
