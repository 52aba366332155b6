/*
 * Binds a LinearLayout row made of an attendee badge and a label. The badge is a nested layout
 * bound through AttendeeItemBinding.bind, so its contents are handled as part of this bind. The
 * label is looked up only after that nested bind returns.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class ContactRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttendeeItemBinding contactBadge;

  @NonNull
  public final TextView contactLabel;

  private ContactRowBinding(@NonNull LinearLayout rootView,
      @NonNull AttendeeItemBinding contactBadge, @NonNull TextView contactLabel) {
    this.rootView = rootView;
    this.contactBadge = contactBadge;
    this.contactLabel = contactLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Fetched as a plain View, since AttendeeItemBinding.bind does the type handling for the
      // badge's contents.
      View contactBadge = ViewBindings.findChildViewById(rootView, R.id.contactBadgeView);
      if (contactBadge == null) {
        id = R.id.contactBadgeView;
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly and the label below
      // is never looked up.
      AttendeeItemBinding binding_contactBadge = AttendeeItemBinding.bind(contactBadge);

      TextView contactLabel = ViewBindings.findChildViewById(rootView, R.id.contactLabel);
      if (contactLabel == null) {
        id = R.id.contactLabel;
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other type throws ClassCastException here,
      // after both children were found.
      return new ContactRowBinding((LinearLayout) rootView, binding_contactBadge, contactLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
