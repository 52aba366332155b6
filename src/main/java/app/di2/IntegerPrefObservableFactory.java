/*
 * Supplies a ValueHolder<Integer> from PreferenceProvider.notificationIdPreference, using an
 * RxPreferenceDelegate resolved from its provider. Three other factories here return the same
 * ValueHolder<Integer> type, so the type alone does not tell which preference is meant.
 */
package app.di2;

import app.value.ValueHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import javax.inject.Provider;

public final class IntegerPrefObservableFactory implements Factory<ValueHolder<Integer>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> preferenceDelegateProvider;

  public IntegerPrefObservableFactory(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    this.module = module;
    this.preferenceDelegateProvider = preferenceDelegateProvider;
  }

  @Override
  public ValueHolder<Integer> get() {
    // Resolves the delegate on every call and hands it to the static proxy, and no holder is
    // cached.
    return proxyProvideIntegerPref(module, preferenceDelegateProvider.get());
  }

  public static IntegerPrefObservableFactory create(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    return new IntegerPrefObservableFactory(module, preferenceDelegateProvider);
  }

  public static ValueHolder<Integer> proxyProvideIntegerPref(
      PreferenceProvider instance, RxPreferenceDelegate preferenceDelegate) {
    // If notificationIdPreference returns null, NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(
        instance.notificationIdPreference(preferenceDelegate));
  }
}
