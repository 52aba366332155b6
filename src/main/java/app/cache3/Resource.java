package app.cache3;

/**
 * A resource interface that wraps a particular type.
 *
 * @param <Z> The type of data returned by this resource.
 */
public interface Resource<Z> {

  /** Returns the {@link Class} of the wrapped data. */
  Class<Z> getResourceClass();

  /** Returns the wrapped data. */
  Z get();

  /** Returns the size of the wrapped resource. */
  int getSize();

  /** Releases the wrapped resource once it is no longer used. */
  void recycle();
}
