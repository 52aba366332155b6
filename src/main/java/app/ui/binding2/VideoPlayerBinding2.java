/*
 * Binds a video player tile whose FrameLayout root holds a play button, a layerTop image and a
 * thumbnail, all three required. bind casts the root first, then finds the play button, the top
 * layer and the thumbnail in order. It throws a NullPointerException with the resource name of the
 * first one missing. The root is exposed both by getRoot and as frameLayout2.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class VideoPlayerBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView thumbnailImage;

  private VideoPlayerBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout2,
      @NonNull ImageView playButton, @NonNull ImageView layerTop,
      @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.playButton = playButton;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even if children are also missing.
      FrameLayout frameLayout2 = (FrameLayout) rootView;

      // The field is playButton but the resource is bigPlayButton; the error message reports the
      // resource name.
      ImageView playButton = ViewBindings.findChildViewById(rootView, R.id.bigPlayButton);
      if (playButton == null) {
        id = R.id.bigPlayButton;
        break missingId;
      }

      // layerTop is required: a layout without it stops here, before the thumbnail is searched.
      ImageView layerTop = ViewBindings.findChildViewById(rootView, R.id.layerTop);
      if (layerTop == null) {
        id = R.id.layerTop;
        break missingId;
      }

      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, R.id.thumbnailImageView);
      if (thumbnailImage == null) {
        id = R.id.thumbnailImageView;
        break missingId;
      }

      return new VideoPlayerBinding2((FrameLayout) rootView, frameLayout2, playButton, layerTop,
          thumbnailImage);
    }
    // Reached only through a break, and every break sets id first, which Java's
    // definite-assignment rule requires for this read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
