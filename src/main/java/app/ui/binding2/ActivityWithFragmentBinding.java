/*
 * Binds the activity_with_fragment layout, whose root is a FrameLayout, and keeps only that root.
 * bind checks that the container and progressBar children exist before it builds the holder, so
 * both inflate paths fail early with the first missing id. The root is also passed a second time
 * as rootFrameLayout, so those two arguments are the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class ActivityWithFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityWithFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout rootFrameLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_with_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed. With both
    // children missing, container is reported because it is checked first.
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for. A root that is not a FrameLayout throws
      // ClassCastException here, after both children were found.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      return new ActivityWithFragmentBinding((FrameLayout) rootView, container, progressBar,
          rootFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
