/*
 * Wraps a view that is itself a FragmentContainerView, with no children looked up. bind only
 * null-checks and casts the root, which getRoot returns.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private FragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // A null root fails with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    FragmentContainerView view = (FragmentContainerView) rootView;
    return new FragmentContainerBinding(view, view);
  }
}
