/*
 * Wraps a LinearLayout tree holding a nested calendar event scroll section and a progress bar.
 * bind requires both, binds the section through CalendarEventScrollBinding and exposes it as
 * details.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.cilabs.conf.ces.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the section's root is details.getRoot() and its children are reached
   * through it.
   */
  @NonNull
  public final CalendarEventScrollBinding details;

  private DetailsBinding(@NonNull LinearLayout rootView, @NonNull CalendarEventScrollBinding details,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.details = details;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View details = ViewBindings.findChildViewById(rootView, id = R.id.details);
      if (details == null) {
        break missingId;
      }
      // Failures inside the nested bind propagate from there, before progressBar is checked.
      CalendarEventScrollBinding binding_details = CalendarEventScrollBinding.bind(details);

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id = R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; progressBar must exist but is not stored.
      return new DetailsBinding((LinearLayout) rootView, binding_details, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
