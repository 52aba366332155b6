/*
 * Writes an ImageLoader and an ExoPlayer DataSource.Factory into a VideoPlayerFragment's fields,
 * one static method per field.
 */
package app.player;

import app.image.ImageLoader;

import com.google.android.exoplayer2.upstream.DataSource.Factory;

public final class PlayerFieldSetters {
  public static void setFirst(VideoPlayerFragment fragment, ImageLoader imageLoader) {
    fragment.imageLoader = imageLoader;
  }

  /**
   * Factory here is ExoPlayer's DataSource.Factory, not Dagger's.
   */
  public static void setSecond(VideoPlayerFragment fragment, Factory videoDataSourceFactory) {
    fragment.videoDataSourceFactory = videoDataSourceFactory;
  }
}
