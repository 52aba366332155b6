/*
 * Binds the sign-in form rooted in a ScrollView: email and booking-reference inputs with their
 * error labels, a sign-in button with a loader, a checkbox row, ticket and purchase prompts, two
 * labels below the button, a divider, an image and the app version label. bind resolves fifteen
 * children in a fixed order and stops with a NullPointerException naming the first one absent. The
 * checkbox row is nested: it is found as a plain View and then handed to CheckboxRowBinding.bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.ButtonWithLoaderView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class SignInBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView bellowButtonLeftLabel;

  @NonNull
  public final TextView bellowButtonRightLabel;

  @NonNull
  public final TextView bookingReferenceError;

  @NonNull
  public final EditText bookingReferenceInput;

  @NonNull
  public final LinearLayout buyYourTicketContainer;

  @NonNull
  public final TextView buyYourTicketView;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final View loginDivider;

  @NonNull
  public final ImageView poweredBy;

  @NonNull
  public final ButtonWithLoaderView signInButton;

  /**
   * Holds the binding of the included checkbox row rather than a view; the row's views are reached
   * through this object.
   */
  @NonNull
  public final CheckboxRowBinding signInCheckbox;

  @NonNull
  public final FloatingActionButton ticketFab;

  private SignInBinding(@NonNull ScrollView root, @NonNull TextView appVersion,
      @NonNull TextView bellowButtonLeftLabel, @NonNull TextView bellowButtonRightLabel,
      @NonNull TextView bookingReferenceError, @NonNull EditText bookingReferenceInput,
      @NonNull LinearLayout buyYourTicketContainer, @NonNull TextView buyYourTicketView,
      @NonNull ScrollView rootView, @NonNull TextView emailError, @NonNull EditText emailInput,
      @NonNull View loginDivider, @NonNull LinearLayout loginFrom, @NonNull ImageView poweredBy,
      @NonNull ButtonWithLoaderView signInButton, @NonNull CheckboxRowBinding signInCheckbox,
      @NonNull FloatingActionButton ticketFab) {
    this.root = root;
    this.appVersion = appVersion;
    this.bellowButtonLeftLabel = bellowButtonLeftLabel;
    this.bellowButtonRightLabel = bellowButtonRightLabel;
    this.bookingReferenceError = bookingReferenceError;
    this.bookingReferenceInput = bookingReferenceInput;
    this.buyYourTicketContainer = buyYourTicketContainer;
    this.buyYourTicketView = buyYourTicketView;
    this.emailError = emailError;
    this.emailInput = emailInput;
    this.loginDivider = loginDivider;
    this.poweredBy = poweredBy;
    this.signInButton = signInButton;
    this.signInCheckbox = signInCheckbox;
    this.ticketFab = ticketFab;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the id of the missing view for the shared error
    // path below. The return inside the block is the only normal exit that skips the throw.
    missingId: {
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.bellowButtonLeftLabel;
      TextView bellowButtonLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (bellowButtonLeftLabel == null) {
        break missingId;
      }

      id = R.id.bellowButtonRightLabel;
      TextView bellowButtonRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (bellowButtonRightLabel == null) {
        break missingId;
      }

      id = R.id.bookingReferenceErrorView;
      TextView bookingReferenceError = ViewBindings.findChildViewById(rootView, id);
      if (bookingReferenceError == null) {
        break missingId;
      }

      id = R.id.bookingReferenceInputView;
      EditText bookingReferenceInput = ViewBindings.findChildViewById(rootView, id);
      if (bookingReferenceInput == null) {
        break missingId;
      }

      id = R.id.buyYourTicketContainer;
      LinearLayout buyYourTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyYourTicketContainer == null) {
        break missingId;
      }

      id = R.id.buyYourTicketView;
      TextView buyYourTicketView = ViewBindings.findChildViewById(rootView, id);
      if (buyYourTicketView == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root that is not a ScrollView throws
      // ClassCastException before the email, divider, button and ticketFab lookups are reached.
      ScrollView rootView_ = (ScrollView) rootView;

      id = R.id.emailErrorView;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.emailInputView;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.loginDivider;
      // loginDivider is held as a plain View, so a view of any type with that id satisfies the
      // check.
      View loginDivider = ViewBindings.findChildViewById(rootView, id);
      if (loginDivider == null) {
        break missingId;
      }

      id = R.id.loginFrom;
      // loginFrom is required: a layout without it fails here, and its name appears in the
      // message.
      LinearLayout loginFrom = ViewBindings.findChildViewById(rootView, id);
      if (loginFrom == null) {
        break missingId;
      }

      id = R.id.poweredBy;
      ImageView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.signInButton;
      ButtonWithLoaderView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signInCheckbox;
      // The included row is first found as an untyped View, so its absence is reported through the
      // same missing-id path as the other children.
      View signInCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signInCheckbox == null) {
        break missingId;
      }
      // CheckboxRowBinding.bind then resolves the row's inner views. Any exception it raises
      // propagates directly instead of passing through the missingId path here.
      CheckboxRowBinding signInCheckboxBinding = CheckboxRowBinding.bind(signInCheckbox);

      id = R.id.ticketFab;
      FloatingActionButton ticketFab = ViewBindings.findChildViewById(rootView, id);
      if (ticketFab == null) {
        break missingId;
      }

      // By this point all fifteen lookups and the nested bind have succeeded. The ScrollView cast
      // is repeated for root, so root and the earlier rootView_ are the same object.
      return new SignInBinding((ScrollView) rootView, appVersion, bellowButtonLeftLabel,
          bellowButtonRightLabel, bookingReferenceError, bookingReferenceInput,
          buyYourTicketContainer, buyYourTicketView, rootView_, emailError, emailInput,
          loginDivider, loginFrom, poweredBy, signInButton, signInCheckboxBinding, ticketFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if emailInputView is missing, the eight lookups before it pass, the break leaves id
    // equal to R.id.emailInputView, and the message ends with that entry's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
