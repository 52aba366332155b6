/*
 * Wraps a view that must itself be a ConnectivityIndicator, with no children to look up; getRoot
 * returns the cast view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sylebex.view.ConnectivityIndicator;

/** {@link ConnectivityIndicatorBinding} binds views of {@link ConnectivityIndicator}. */
public final class ConnectivityIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConnectivityIndicator rootView;

  private ConnectivityIndicatorBinding(@NonNull ConnectivityIndicator rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConnectivityIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectivityIndicatorBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so this check is what stops a null root; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new ConnectivityIndicatorBinding((ConnectivityIndicator) rootView);
  }
}
