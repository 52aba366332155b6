/*
 * Supplies a ValueHolder<Integer> from PreferenceProvider.notificationRequestCodePreference, given
 * an RxPreferenceDelegate from its provider. It shares its result type with three other Integer
 * preference factories, so only the module method called below distinguishes it.
 */
package app.di2;

import app.value.ValueHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import javax.inject.Provider;

public final class IntegerPrefObservableMFactory implements Factory<ValueHolder<Integer>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> preferenceDelegateProvider;

  public IntegerPrefObservableMFactory(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    this.module = module;
    this.preferenceDelegateProvider = preferenceDelegateProvider;
  }

  @Override
  public ValueHolder<Integer> get() {
    // The delegate is fetched anew on each call and passed to the static proxy, and nothing is
    // cached here.
    return proxyProvideIntegerPrefM(module, preferenceDelegateProvider.get());
  }

  public static IntegerPrefObservableMFactory create(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    return new IntegerPrefObservableMFactory(module, preferenceDelegateProvider);
  }

  public static ValueHolder<Integer> proxyProvideIntegerPrefM(
      PreferenceProvider instance, RxPreferenceDelegate preferenceDelegate) {
    // A null holder from notificationRequestCodePreference throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.notificationRequestCodePreference(preferenceDelegate));
  }
}
