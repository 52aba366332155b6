/*
 * Binds a dialog layout whose FrameLayout root holds two text views, one for the photo gallery and
 * one for taking a photo. bind finds the gallery text first and the take-photo text second. It
 * throws a NullPointerException with the resource name of the first one missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class ProfilePhotoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView photoGalleryText;

  @NonNull
  public final TextView takePhotoText;

  private ProfilePhotoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView photoGalleryText, @NonNull TextView takePhotoText) {
    this.rootView = rootView;
    this.photoGalleryText = photoGalleryText;
    this.takePhotoText = takePhotoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhotoDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Each lookup searches only below the root; findChildViewById returns null when no
      // descendant has the ID, which sends control to the throw.
      TextView photoGalleryText = ViewBindings.findChildViewById(rootView, R.id.dialogProfilePhotoGalleryText);
      if (photoGalleryText == null) {
        id = R.id.dialogProfilePhotoGalleryText;
        break missingId;
      }

      TextView takePhotoText = ViewBindings.findChildViewById(rootView, R.id.dialogProfileTakeAPhotoText);
      if (takePhotoText == null) {
        id = R.id.dialogProfileTakeAPhotoText;
        break missingId;
      }

      // The FrameLayout cast runs only after both texts exist, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new ProfilePhotoDialogBinding((FrameLayout) rootView, photoGalleryText, takePhotoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
