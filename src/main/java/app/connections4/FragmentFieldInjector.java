/*
 * Injects a DialogHelper and an ImageLoader into a ConnectionsFragment by writing its
 * package-visible fields directly, in any order.
 */
package app.connections4;

import app.image.ImageLoader;

import app.util.DialogHelper;

public final class FragmentFieldInjector {
  public static void setHelper(ConnectionsFragment fragment, DialogHelper dialogUtils) {
    fragment.dialogUtils = dialogUtils;
  }

  public static void setFactory(ConnectionsFragment fragment, ImageLoader imageLoader) {
    fragment.imageLoader = imageLoader;
  }
}
