/*
 * Cache key contract: implementations write their identity into a MessageDigest and define equals
 * and hashCode, with CHARSET for text.
 */
package app.cache2;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
  Charset CHARSET = Charset.forName("UTF-8");

  void updateDigest(MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
