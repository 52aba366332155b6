/*
 * Supplies a ValueHolder<Boolean> built by PreferenceProvider.firstLoadChannelsPreference from an
 * RxPreferenceDelegate. get() resolves the delegate from its provider and hands the module and
 * delegate to the static proxy, which rejects null.
 */
package app.di2;

import app.value.ValueHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import javax.inject.Provider;

public final class BooleanPrefObservableFactory implements Factory<ValueHolder<Boolean>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> preferenceDelegateProvider;

  public BooleanPrefObservableFactory(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    this.module = module;
    this.preferenceDelegateProvider = preferenceDelegateProvider;
  }

  @Override
  public ValueHolder<Boolean> get() {
    // Every call asks the module for the holder again, so whether callers share one holder is
    // decided by the module.
    return proxyProvideBooleanPref(module, preferenceDelegateProvider.get());
  }

  public static BooleanPrefObservableFactory create(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    return new BooleanPrefObservableFactory(module, preferenceDelegateProvider);
  }

  public static ValueHolder<Boolean> proxyProvideBooleanPref(
      PreferenceProvider instance, RxPreferenceDelegate preferenceDelegate) {
    // A null holder from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.firstLoadChannelsPreference(preferenceDelegate));
  }
}
