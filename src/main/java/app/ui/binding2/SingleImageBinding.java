/*
 * Wraps a layout whose root is a single ImageView. The same view is returned by getRoot and
 * exposed as image.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleImageBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView image;

  private SingleImageBinding(@NonNull ImageView root, @NonNull ImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static SingleImageBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name before the cast. A root that is not an ImageView throws
    // ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView view = (ImageView) rootView;
    return new SingleImageBinding(view, view);
  }
}
