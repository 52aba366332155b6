/*
 * Binds an event details view that has one required child, id details, and binds that child as a
 * TimeslotDetailsBinding, so its nested views are reached through the details field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class EventDetailsBinding implements ViewBinding {
  private final LinearLayout root;

  public final TimeslotDetailsBinding details;

  private EventDetailsBinding(LinearLayout root, TimeslotDetailsBinding details) {
    this.root = root;
    this.details = details;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static EventDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.details;
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // Nothing here catches errors, so any exception from TimeslotDetailsBinding.bind propagates
      // before this binding is created.
      TimeslotDetailsBinding binding_details = TimeslotDetailsBinding.bind(details);

      return new EventDetailsBinding((LinearLayout) rootView, binding_details);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
