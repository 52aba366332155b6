/*
 * Sets only the ViewModelProvider.Factory on a BaseFragment, with no other dependencies.
 */
package app.ui.base;

public final class ViewModelFactorySetter {
  public static void setViewModelFactory(BaseFragment fragment,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
