/*
 * Writes an ImageLoader straight into a SimilarAttendancesFragment's imageLoader field.
 */
package app.profile.similar;

import app.image.ImageLoader;

public final class DetailFieldSetter {
  public static void setDetailFeature(SimilarAttendancesFragment fragment,
      ImageLoader imageLoader) {
    fragment.imageLoader = imageLoader;
  }
}
