/*
 * One shared factory instance that creates a new VideoSourceTypeHelper on each request.
 */
package app.player;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<VideoSourceTypeHelper> {
  // Lazily created shared instance.
  private static final class SingletonHolder {
    /**
     * The JVM runs the holder's initializer only on first access from getInstance, and class
     * initialization happens once, so every caller gets the same factory object.
     */
    private static final SingletonFactory instance = new SingletonFactory();
  }

  public static SingletonFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static VideoSourceTypeHelper provide() {
    return new VideoSourceTypeHelper();
  }

  @Override
  public VideoSourceTypeHelper get() {
    return provide();
  }
}
