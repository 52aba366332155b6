/*
 * Binds the About screen layout. bind looks up each required child of a FrameLayout root by
 * resource ID and, if all are found, wraps them in an immutable holder whose public fields expose
 * the views and whose getRoot returns the root. When any lookup returns null, bind stops there and
 * throws with that view's resource name, so a layout lacking one of the IDs fails at bind time
 * rather than when a field is first used.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class AboutBinding implements ViewBinding {
  /**
   * The root is the view given to bind, cast to FrameLayout. It is private and read through
   * getRoot.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView aboutList;

  @NonNull
  public final TextView antiHarassmentPolicy;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView conferenceLogo;

  @NonNull
  public final TextView faq;

  @NonNull
  public final ImageView fozzy;

  @NonNull
  public final TextView licenses;

  @NonNull
  public final LinearLayout oldAboutContainer;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only way to create this binding, and bind
   * null-checks every view first.
   */
  private AboutBinding(@NonNull FrameLayout root, @NonNull RecyclerView aboutList,
      @NonNull TextView antiHarassmentPolicy, @NonNull TextView appVersion,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView conferenceLogo,
      @NonNull TextView faq, @NonNull ImageView fozzy, @NonNull TextView licenses,
      @NonNull LinearLayout oldAboutContainer, @NonNull TextView termsAndConditions,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.aboutList = aboutList;
    this.antiHarassmentPolicy = antiHarassmentPolicy;
    this.appVersion = appVersion;
    this.conferenceLogo = conferenceLogo;
    this.faq = faq;
    this.fozzy = fozzy;
    this.licenses = licenses;
    this.oldAboutContainer = oldAboutContainer;
    this.termsAndConditions = termsAndConditions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and the error path reads it from here.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and the block's
    // only normal exit is the return at its end. Lookups run in the order shown, so if aboutList
    // and toolbar were both absent, aboutList would be the one reported.
    missingId: {
      id = R.id.aboutList;
      // findChildViewById returns null when no view under rootView has this ID. A view that has
      // the ID but is of another type would instead fail the implicit generic cast with
      // ClassCastException.
      RecyclerView aboutList = ViewBindings.findChildViewById(rootView, id);
      if (aboutList == null) {
        break missingId;
      }

      id = R.id.antiHarassmentPolicy;
      TextView antiHarassmentPolicy = ViewBindings.findChildViewById(rootView, id);
      if (antiHarassmentPolicy == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.conferenceLogo;
      ImageView conferenceLogo = ViewBindings.findChildViewById(rootView, id);
      if (conferenceLogo == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.fozzy;
      ImageView fozzy = ViewBindings.findChildViewById(rootView, id);
      if (fozzy == null) {
        break missingId;
      }

      id = R.id.licenses;
      TextView licenses = ViewBindings.findChildViewById(rootView, id);
      if (licenses == null) {
        break missingId;
      }

      id = R.id.oldAboutContainer;
      LinearLayout oldAboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (oldAboutContainer == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      return new AboutBinding((FrameLayout) rootView, aboutList, antiHarassmentPolicy, appVersion,
          bottomContainer, conferenceLogo, faq, fozzy, licenses, oldAboutContainer,
          termsAndConditions, toolbar);
    }
    // This line is reached only through a break. getResourceName turns the integer ID into its
    // resource name, so the message names the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
