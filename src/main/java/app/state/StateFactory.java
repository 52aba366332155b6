/*
 * Hands out new Post.Factory objects through Dagger's Factory interface, using a single
 * StateFactory created on first use.
 */
package app.state;

import dagger.internal.Factory;

public final class StateFactory implements Factory<Post.Factory> {
  @Override
  public Post.Factory get() {
    return createState();
  }

  public static StateFactory instance() {
    return InstanceHolder.INSTANCE;
  }

  public static Post.Factory createState() {
    return new Post.Factory();
  }

  /**
   * INSTANCE is built on the first instance() call, when the JVM initializes this holder class.
   */
  private static final class InstanceHolder {
    private static final StateFactory INSTANCE = new StateFactory();
  }
}
