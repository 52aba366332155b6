/*
 * Supplies a ValueHolder<Boolean> from PreferenceProvider.scanAutoAcceptDialogShownPreference,
 * given an RxPreferenceDelegate from its provider. Like the other Boolean preference factories, it
 * returns ValueHolder<Boolean>, and the module method it calls is what sets it apart.
 */
package app.di2;

import app.value.ValueHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import javax.inject.Provider;

public final class BooleanPrefObservableTFactory implements Factory<ValueHolder<Boolean>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> preferenceDelegateProvider;

  public BooleanPrefObservableTFactory(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    this.module = module;
    this.preferenceDelegateProvider = preferenceDelegateProvider;
  }

  @Override
  public ValueHolder<Boolean> get() {
    // Each call resolves the delegate again and asks the module for a holder, and no result is
    // cached.
    return proxyProvideBooleanPrefT(module, preferenceDelegateProvider.get());
  }

  public static BooleanPrefObservableTFactory create(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    return new BooleanPrefObservableTFactory(module, preferenceDelegateProvider);
  }

  public static ValueHolder<Boolean> proxyProvideBooleanPrefT(
      PreferenceProvider instance, RxPreferenceDelegate preferenceDelegate) {
    // NullPointerException is thrown here if the module returns a null holder.
    return Preconditions.checkNotNullFromProvides(
        instance.scanAutoAcceptDialogShownPreference(preferenceDelegate));
  }
}
