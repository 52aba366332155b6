/*
 * Contract over a source T: a tests it against options, and b builds an x7.c_2<Z> at a given width
 * and height.
 */
package com.bumptech.glide.load;

import java.io.IOException;

public interface f_2<T, Z> {

  boolean a(T source, v7.d_2 options) throws IOException;

  x7.c_2<Z> b(
      T source, int width, int height, v7.d_2 options)
      throws IOException;
}
