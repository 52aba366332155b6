package app.player;

import a60.d_2;

/**
 * Only the factory is shared; get() and provide() still return a new VideoSourceTypeHelper on each
 * call.
 */
public final class SingletonFactory implements d_2<VideoSourceTypeHelper> {
  // Lazily created shared instance.
  private static final class SingletonHolder {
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
