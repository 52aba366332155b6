/*
 * Binds a FrameLayout container that holds one nested button-with-loader view. That view is handed
 * to ButtonWithLoaderBinding.bind, so callers reach it through ctaButton.button. A missing child
 * makes bind throw a NullPointerException naming its resource.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cilabs.conf.ces.R;

public final class CommonCtaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonWithLoaderBinding ctaButton;

  private CommonCtaBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonWithLoaderBinding ctaButton, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCtaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Looked up as a plain View because the nested binding does its own cast; a child that is
      // not a ButtonWithLoaderView fails inside that call with ClassCastException rather than
      // here.
      View ctaButton = ViewBindings.findChildViewById(rootView, R.id.common_cta_button);
      if (ctaButton == null) {
        id = R.id.common_cta_button;
        break missingId;
      }
      // Never receives null, because the check above has already broken out for a missing child.
      ButtonWithLoaderBinding binding_ctaButton = ButtonWithLoaderBinding.bind(ctaButton);

      FrameLayout root = (FrameLayout) rootView;

      return new CommonCtaBinding((FrameLayout) rootView, binding_ctaButton, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
