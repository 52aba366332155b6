/*
 * Checks that an inflated loading text layout holds a progressBar child and a textView child, then
 * wraps its ConstraintLayout root. Only the root is kept, and callers reach the two children
 * through getRoot. bind therefore serves to fail early, with a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class LoadingTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoadingTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingTextBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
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

      // Both children are found before the cast, so a missing child is reported by id even when
      // the root has the wrong type.
      return new LoadingTextBinding((ConstraintLayout) rootView, progressBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
