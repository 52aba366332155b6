/*
 * Runs a list of ImageHeaderParser objects in order over one image source and returns the first
 * answer that is not "unknown". Methods a and b ask for an int, with -1 meaning unknown, through
 * c; methods d, e and f ask for an ImageType, with UNKNOWN meaning unknown, through g. Each public
 * method wraps its source (a file descriptor from the rewinder, a stream or a ByteBuffer) in a
 * callback that restores the source after every parser. That way each later parser starts from the
 * same place.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.v_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class d_2 {

  /**
   * A fresh FileInputStream on the rewinder's descriptor is opened for each parser and closed
   * after it, so no read position carries over between parsers.
   */
  public static int a(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final y7.b_2 byteArrayPool)
      throws IOException {
    return c(
        parsers,
        new f_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is =
                  new v_2(
                      new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
              return parser.b(is, byteArrayPool);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException ignored) {
                  // Do nothing.
                }
              }
              // Called again after each attempt, whether the parser returned or threw; the value
              // it returns is dropped here.
              rewinder.a();
            }
          }
        });
  }

  public static int b(
      List<ImageHeaderParser> parsers,
      InputStream is,
      final y7.b_2 byteArrayPool)
      throws IOException {
    // A null stream gives -1 at once without calling any parser.
    if (is == null) {
      return -1;
    }
    // If the stream already supports mark/reset, use it as is.
    if (!is.markSupported()) {
      is = new v_2(is, byteArrayPool);
    }
    // 5 MB
    is.mark(5242880);
    final InputStream markedStream = is;
    return c(
        parsers,
        new f_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.b(markedStream, byteArrayPool);
            } finally {
              // Resetting in finally returns the stream to the mark even when the parser throws,
              // so the next parser reads from the same start; an exception from reset replaces the
              // parser's exception.
              markedStream.reset();
            }
          }
        });
  }

  /**
   * Stops at the first parser whose result is not -1. For example, with results [-1, 6, 3], it
   * returns 6 and never calls the third parser. An empty list returns -1, and an IOException from
   * a parser ends the loop and propagates.
   */
  private static int c(
      List<ImageHeaderParser> parsers, f_2 callback)
      throws IOException {
    final int parsersSize = parsers.size();
    for (int i = 0; i < parsersSize; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation = callback.a(parser);
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  /**
   * Same flow as a, but asks each parser for an ImageType through its c method instead of an int
   * through b.
   */
  public static ImageHeaderParser.ImageType d(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final y7.b_2 byteArrayPool)
      throws IOException {
    return g(
        parsers,
        new g_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is =
                  new v_2(
                      new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
              return parser.c(is);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException ignored) {
                  // Do nothing.
                }
              }
              rewinder.a();
            }
          }
        });
  }

  /**
   * Stream variant of the ImageType lookup: a null stream gives UNKNOWN, and the mark and reset
   * steps work as in b.
   */
  public static ImageHeaderParser.ImageType e(
      List<ImageHeaderParser> parsers,
      InputStream is,
      final y7.b_2 byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    // If the stream already supports mark/reset, use it as is.
    if (!is.markSupported()) {
      is = new v_2(is, byteArrayPool);
    }
    // 5 MB
    is.mark(5242880);
    final InputStream markedStream = is;
    return g(
        parsers,
        new g_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.c(markedStream);
            } finally {
              markedStream.reset();
            }
          }
        });
  }

  /**
   * All parsers see the same buffer; it is rewound after each parser attempt.
   */
  public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers, final ByteBuffer buffer)
      throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return g(
        parsers,
        new g_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.a(buffer);
            } finally {
              // Sets the absolute position to 0, not the position the buffer had on entry.
              buffer.position(0);
            }
          }
        });
  }

  /**
   * Same first-answer loop as c, with UNKNOWN in place of -1: results [UNKNOWN, PNG] return PNG,
   * and an empty list returns UNKNOWN.
   */
  private static ImageHeaderParser.ImageType g(
      List<ImageHeaderParser> parsers, g_2 callback)
      throws IOException {
    final int parsersSize = parsers.size();
    for (int i = 0; i < parsersSize; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = callback.a(parser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * These nested interfaces shadow any top-level type of the same simple name in this package
   * while inside d_2.
   */
  private interface f_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  private interface g_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
