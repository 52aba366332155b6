/*
 * Binds a ConstraintLayout tree holding a nested single-image logo and a subtitle text view. bind
 * requires both ids and wraps the logo through SingleImageBinding. The binding exposes the logo
 * binding and, a second time, the root as layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cilabs.conf.ces.R;
import com.sylebex.features.remoteconfig.RemoteConfigTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(), because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SingleImageBinding logo;

  private LogoBinding(@NonNull ConstraintLayout rootView, @NonNull SingleImageBinding logo,
      @NonNull RemoteConfigTextView logoSubtitle, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View logo = ViewBindings.findChildViewById(rootView, id = R.id.logo);
      if (logo == null) {
        break missingId;
      }
      SingleImageBinding binding_logo = SingleImageBinding.bind(logo);

      // The subtitle is required for bind to succeed but has no field here.
      RemoteConfigTextView logoSubtitle = ViewBindings.findChildViewById(rootView, id = R.id.logoSubtitle);
      if (logoSubtitle == null) {
        break missingId;
      }

      // No lookup is made for layout: it is the root itself, so it can never trigger the
      // missing-id path.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new LogoBinding((ConstraintLayout) rootView, binding_logo, logoSubtitle, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first id that returned null, either logo or logoSubtitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
