/*
 * Binds an inflated verification code dialog with a close icon, a content loading spinner and two
 * labels. It also holds a resend button inside its own frame, skip controls and four code digit
 * inputs. bind checks twelve children by id in a fixed order and throws a NullPointerException
 * naming the first absent one; the ConstraintLayout root is cast only once all are found. Callers
 * get the spinner, one label, the resend and skip controls and the four digit inputs as fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;
import com.sylebex.view.ButtonWithLoaderView;

public final class VerifyPhoneNumberCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeDigit1;

  @NonNull
  public final EditText codeDigit2;

  @NonNull
  public final EditText codeDigit3;

  @NonNull
  public final EditText codeDigit4;

  /**
   * Holds the view with id phoneNumberLabel. The view with id phoneNumberDescription is a
   * different child that bind checks but no field keeps.
   */
  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ContentLoadingProgressBar loaderView;

  @NonNull
  public final ButtonWithLoaderView resendButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView skipLabel;

  /**
   * Arguments follow bind's lookup order, so the four digit inputs come last even though their
   * fields are declared first. closeDialog, phoneNumberDescription and resendRoot are accepted
   * here but are reachable afterwards only through getRoot.
   */
  private VerifyPhoneNumberCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialog, @NonNull ContentLoadingProgressBar loaderView,
      @NonNull TextView phoneNumberDescription, @NonNull TextView descriptionView,
      @NonNull ButtonWithLoaderView resendButton, @NonNull FrameLayout resendRoot,
      @NonNull TextView skipButton, @NonNull TextView skipLabel, @NonNull EditText codeDigit1,
      @NonNull EditText codeDigit2, @NonNull EditText codeDigit3, @NonNull EditText codeDigit4) {
    this.rootView = rootView;
    this.loaderView = loaderView;
    this.descriptionView = descriptionView;
    this.resendButton = resendButton;
    this.skipButton = skipButton;
    this.skipLabel = skipLabel;
    this.codeDigit1 = codeDigit1;
    this.codeDigit2 = codeDigit2;
    this.codeDigit3 = codeDigit3;
    this.codeDigit4 = codeDigit4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPhoneNumberCodeBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first missing view.
    missingId: {
      // closeDialog is checked first, so its absence fails bind before anything else is examined.
      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.phoneNumberCodeLoader;
      ContentLoadingProgressBar loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.phoneNumberDescription;
      TextView phoneNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberDescription == null) {
        break missingId;
      }

      // Example: a layout with every child except phoneNumberLabel passes the first three lookups
      // and leaves id at R.id.phoneNumberLabel. The message names that resource, and the eight
      // later lookups never run.
      id = R.id.phoneNumberLabel;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.phoneNumberResendCodeButton;
      ButtonWithLoaderView resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberResendRoot;
      FrameLayout resendRoot = ViewBindings.findChildViewById(rootView, id);
      if (resendRoot == null) {
        break missingId;
      }

      id = R.id.skipAction;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.skipActionLabel;
      TextView skipLabel = ViewBindings.findChildViewById(rootView, id);
      if (skipLabel == null) {
        break missingId;
      }

      // The digit inputs are checked from 1 to 4, so with digits 3 and 4 both missing, only
      // verifyPhoneNumberCodeDigit3View is reported.
      id = R.id.verifyPhoneNumberCodeDigit1View;
      EditText codeDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (codeDigit1 == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumberCodeDigit2View;
      EditText codeDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (codeDigit2 == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumberCodeDigit3View;
      EditText codeDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (codeDigit3 == null) {
        break missingId;
      }

      id = R.id.verifyPhoneNumberCodeDigit4View;
      EditText codeDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (codeDigit4 == null) {
        break missingId;
      }

      // Twelve views follow the root cast here. A root that is not a ConstraintLayout throws
      // ClassCastException only after all twelve children are found.
      return new VerifyPhoneNumberCodeBinding((ConstraintLayout) rootView, closeDialog, loaderView,
          phoneNumberDescription, descriptionView, resendButton, resendRoot, skipButton, skipLabel,
          codeDigit1, codeDigit2, codeDigit3, codeDigit4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
