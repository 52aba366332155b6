/*
 * Binds an already inflated phone number verification screen with a ConstraintLayout root. It
 * holds country code and description texts, a number input, a send button, a title, a toolbar and
 * a scroll view. bind requires eight children, found in a fixed order, and throws a
 * NullPointerException naming the first missing one; the holder is built only after all are found.
 * There is no inflate method, so callers inflate the layout themselves and pass its root to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.ButtonWithLoaderView;

public final class VerifyPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCodeView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ButtonWithLoaderView sendButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes eight views besides the root but keeps seven as fields. inputRoot is required by bind
   * yet reachable only through getRoot.
   */
  private VerifyPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryCodeView, @NonNull TextView descriptionView,
      @NonNull EditText phoneNumberEdit, @NonNull LinearLayout inputRoot,
      @NonNull ScrollView scrollView, @NonNull ButtonWithLoaderView sendButton,
      @NonNull TextView titleView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.countryCodeView = countryCodeView;
    this.descriptionView = descriptionView;
    this.phoneNumberEdit = phoneNumberEdit;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      id = R.id.verifyPhoneNumberCountryCodeTextView;
      TextView countryCodeView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeView == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumberDescriptionText;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumberEditText;
      EditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      // Only the presence of inputRoot matters to this binding. A layout without it fails here,
      // after the first three lookups, with verifyPhoneNumberInputRoot in the message.
      id = R.id.verifyPhoneNumberInputRoot;
      LinearLayout inputRoot = ViewBindings.findChildViewById(rootView, id);
      if (inputRoot == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumberScrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumberSendButton;
      ButtonWithLoaderView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumberTitleText;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The toolbar is looked up as a child, unlike bindings whose root is the toolbar. It is
      // checked last, so it is named only when the seven ids before it all resolve.
      id = R.id.verifyPhoneNumberToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, after every child is found, so a wrong root type throws
      // ClassCastException only for a layout that has all eight children.
      return new VerifyPhoneNumberBinding((ConstraintLayout) rootView, countryCodeView,
          descriptionView, phoneNumberEdit, inputRoot, scrollView, sendButton, titleView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
