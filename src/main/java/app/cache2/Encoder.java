/*
 * Contract for writing data of type T into a file under given options, returning a boolean.
 */
package app.cache2;

import java.io.File;

public interface Encoder<T> {
  boolean encode(T data, File file, Options options);
}
