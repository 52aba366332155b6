/*
 * Writes a DispatchingAndroidInjector and a ViewModelProvider.Factory into a
 * BaseBottomSheetFragment's fields.
 */
package app.ui.base;

import dagger.android.DispatchingAndroidInjector;

public final class InjectorFieldSetters {
  /**
   * The parameter is named injector, but the field it fills is androidInjector.
   */
  public static void setInjector(BaseBottomSheetFragment fragment,
      DispatchingAndroidInjector<Object> injector) {
    fragment.androidInjector = injector;
  }

  public static void setViewModelFactory(BaseBottomSheetFragment fragment,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
