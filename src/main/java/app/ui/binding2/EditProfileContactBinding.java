/*
 * Binds the contact section of a profile editing form: two form item inputs, booking reference and
 * email, plus an email label, all looked up under a root kept as a plain View. bind checks them in
 * that order and throws on the first one missing, naming its resource ID. The root is never cast,
 * so any root containing these children works.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.FormItemView;

public final class EditProfileContactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FormItemView bookingReferenceInput;

  @NonNull
  public final FormItemView emailInput;

  @NonNull
  public final TextView emailLabel;

  private EditProfileContactBinding(@NonNull View rootView,
      @NonNull FormItemView bookingReferenceInput, @NonNull FormItemView emailInput,
      @NonNull TextView emailLabel) {
    this.rootView = rootView;
    this.bookingReferenceInput = bookingReferenceInput;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileContactBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Field names differ from the resource IDs: bookingReferenceInput reads from
      // editProfileBookingReferenceInput, and an error message shows the resource name, not the
      // field name.
      FormItemView bookingReferenceInput = ViewBindings.findChildViewById(rootView, R.id.editProfileBookingReferenceInput);
      if (bookingReferenceInput == null) {
        id = R.id.editProfileBookingReferenceInput;
        break missingId;
      }

      FormItemView emailInput = ViewBindings.findChildViewById(rootView, R.id.editProfileEmailInput);
      if (emailInput == null) {
        id = R.id.editProfileEmailInput;
        break missingId;
      }

      TextView emailLabel = ViewBindings.findChildViewById(rootView, R.id.editProfileEmailLabel);
      if (emailLabel == null) {
        id = R.id.editProfileEmailLabel;
        break missingId;
      }

      // rootView is passed as given with no cast, so getRoot returns View rather than a specific
      // layout class.
      return new EditProfileContactBinding(rootView, bookingReferenceInput, emailInput, emailLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
