/*
 * Binds the profile_header_background layout, a FrameLayout whose only required child is a header
 * image. inflate builds the tree and may attach it to a parent. bind checks the image id and
 * returns a binding that exposes just the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cilabs.conf.ces.R;
import com.sylebex.view.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ProfileHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout profileHeaderBackground, @NonNull ImageView headerImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This class has no one-argument inflate, so callers always pass parent, which may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.profile_header_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is its own background view; casting it never reaches the missing-id path.
      FrameLayout profileHeaderBackground = (FrameLayout) rootView;

      // ImageView here is the imported class, not android.widget.ImageView, so the view with this
      // id must be of that type.
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id = R.id.headerImage);
      if (headerImage == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new ProfileHeaderBinding((FrameLayout) rootView, profileHeaderBackground, headerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
