/*
 * Dagger factory for ScreenEventBuilder; get() and newInstance() return a new builder on every
 * call.
 */
package app.analytics7;

public final class Factory implements dagger.internal.Factory<ScreenEventBuilder> {
  @Override
  public ScreenEventBuilder get() {
    return newInstance();
  }

  public static Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenEventBuilder newInstance() {
    return new ScreenEventBuilder();
  }

  /**
   * Lazy holder, so the single shared Factory is built on first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final Factory INSTANCE = new Factory();
  }
}
