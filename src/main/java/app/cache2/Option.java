package app.cache2;

import java.security.MessageDigest;

import util.Checks;

public final class Option<T> {

  /**
   * Shared no-op updater, so options built with it add nothing to a digest and never change cache
   * keys.
   */
  private static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
      // Do nothing.
    }
  };

  private final T value;
  private final Updater<T> encoder;
  private final String key;

  /**
   * Lazy cache. Racing threads may each encode the key, but they all store equal bytes.
   */
  private volatile byte[] keyBytes;

  public static <T> Option<T> of(String key, T value, Updater<T> encoder) {
    return new Option<>(key, value, encoder);
  }

  /**
   * Has no default value, so get returns null until a value is set.
   */
  public static <T> Option<T> disk(String key) {
    return new Option<>(key, null, Option.<T>emptyUpdater());
  }

  public static <T> Option<T> memory(String key, T value) {
    return new Option<>(key, value, Option.<T>emptyUpdater());
  }


  private Option(String key, T value, Updater<T> encoder) {
    this.key = Checks.checkNotEmpty(key);
    this.value = value;
    this.encoder = Checks.checkNotNull(encoder);
  }

  public T getValue() {
    return this.value;
  }

  public void update(T value, MessageDigest messageDigest) {
    encoder.update(getKeyBytes(), value, messageDigest);
  }

  private byte[] getKeyBytes() {
    if (keyBytes == null) {
      keyBytes = key.getBytes(Key.CHARSET);
    }
    return keyBytes;
  }

  @Override
  public String toString() {
    return "Option{" +
        "key='" + key + '\'' +
        '}';
  }

  /**
   * The unchecked cast holds because the shared updater never reads its value.
   */
  @SuppressWarnings("unchecked")
  private static <T> Updater<T> emptyUpdater() {
    return (Updater<T>) EMPTY_UPDATER;
  }

  /**
   * Only the key counts here, so two options with the same key are interchangeable in maps even if
   * their defaults or updaters differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  /**
   * An interface for updating digests with an option's key bytes and value.
   *
   * @param <T> The type of the option's value.
   */
  public interface Updater<T> {

    /**
     * Should update the given digest with the option's key bytes and value.
     *
     * @param keyBytes The option's key encoded with {@link Key#CHARSET}.
     * @param value The option's value.
     * @param messageDigest The digest to update.
     */
    void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }
}
