/*
 * Supplies a ValueHolder<Integer> from PreferenceProvider.numOfContinuousDaysPreference, given an
 * RxPreferenceDelegate from its provider. Like the other Integer preference factories, it returns
 * ValueHolder<Integer>, and the module method it calls is what sets it apart.
 */
package app.di2;

import app.value.ValueHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import javax.inject.Provider;

public final class IntegerPrefObservableNFactory implements Factory<ValueHolder<Integer>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> preferenceDelegateProvider;

  public IntegerPrefObservableNFactory(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    this.module = module;
    this.preferenceDelegateProvider = preferenceDelegateProvider;
  }

  @Override
  public ValueHolder<Integer> get() {
    // Each call resolves the delegate again and asks the module for a holder, and no result is
    // cached.
    return proxyProvideIntegerPrefN(module, preferenceDelegateProvider.get());
  }

  public static IntegerPrefObservableNFactory create(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    return new IntegerPrefObservableNFactory(module, preferenceDelegateProvider);
  }

  public static ValueHolder<Integer> proxyProvideIntegerPrefN(
      PreferenceProvider instance, RxPreferenceDelegate preferenceDelegate) {
    // NullPointerException is thrown here if numOfContinuousDaysPreference returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.numOfContinuousDaysPreference(preferenceDelegate));
  }
}
