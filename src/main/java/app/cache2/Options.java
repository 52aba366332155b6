/*
 * Ordered map from Option to value that acts as a cache Key. updateDigest walks entries by index
 * and lets each Option write its key bytes and value into the digest, so the digest follows the
 * map's order. get falls back to the Option's own value when none was set, and equality and hash
 * come from the map alone.
 */
package app.cache2;

import java.security.MessageDigest;

public final class Options implements Key {

  private final collection.IndexedMap<Option<?>, Object> values = new util.DefaultIndexedMap<>();

  /**
   * The unchecked cast holds because set() only stores a value typed T for an Option of T.
   */
  @SuppressWarnings("unchecked")
  private static <T> void updateEntry(
      Option<T> key, Object value, MessageDigest md) {
    key.update((T) value, md);
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      updateEntry(values.keyAt(i), values.valueAt(i), messageDigest);
    }
  }

  public <T> Options set(Option<T> key, T value) {
    values.put(key, value);
    return this;
  }

  @SuppressWarnings("unchecked")
  public <T> T get(Option<T> key) {
    // containsKey is tested instead of a null check, so an explicitly stored null wins over the
    // Option's default.
    return values.containsKey(key) ? (T) values.get(key) : key.getValue();
  }

  public void putAll(Options options) {
    values.putAllFrom(options.values);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
