/*
 * Binds the logout screen inflated from R.layout.activity_logout. bind needs a ConstraintLayout
 * root holding a progress bar and a text view, but the instance keeps only the root and the
 * progress bar.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class LogoutBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ProgressBar progressBar;

  /**
   * constraintLayout and textView are received but not stored.
   */
  private LogoutBinding(ConstraintLayout root, ConstraintLayout constraintLayout,
      ProgressBar progressBar, TextView textView) {
    this.root = root;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static LogoutBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // whether or not the children exist.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is passed twice, as root and as constraintLayout.
      return new LogoutBinding((ConstraintLayout) rootView, constraintLayout, progressBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LogoutBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  public static LogoutBinding inflateInto(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds the root only when attachToParent is true; a null parent in that
    // case fails at addView.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
