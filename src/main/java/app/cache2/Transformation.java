/*
 * Key that maps a resource to a new one for a target output width and height.
 */
package app.cache2;

import android.content.Context;

import app.cache3.Resource;

public interface Transformation<T> extends Key {

  Resource<T> transform(
      Context context,
      Resource<T> resource,
      int outWidth,
      int outHeight);
}
