/*
 * Wraps a view that is itself the button-with-loader view: bind casts the given root once and
 * exposes it as both the root and the public button field, with no child lookup.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sylebex.view.ButtonWithLoaderView;

/** {@link ButtonWithLoaderBinding} binds views of {@link ButtonWithLoaderView}. */
public final class ButtonWithLoaderBinding implements ViewBinding {
  @NonNull
  private final ButtonWithLoaderView rootView;

  @NonNull
  public final ButtonWithLoaderView button;

  private ButtonWithLoaderBinding(@NonNull ButtonWithLoaderView rootView,
      @NonNull ButtonWithLoaderView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ButtonWithLoaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWithLoaderBinding bind(@NonNull View rootView) {
    // A cast of null would succeed quietly, so this check is what makes a null root throw, with
    // the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here, and the same object becomes
    // both root and button.
    ButtonWithLoaderView button = (ButtonWithLoaderView) rootView;
    return new ButtonWithLoaderBinding((ButtonWithLoaderView) rootView, button);
  }
}
