/*
 * Supplies a ValueHolder<Boolean> from PreferenceProvider.registrationQrCodeGuidePreference, given
 * an RxPreferenceDelegate from its provider. It shares its result type with three other Boolean
 * preference factories, so only the module method called below distinguishes it.
 */
package app.di2;

import app.value.ValueHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import javax.inject.Provider;

public final class BooleanPrefObservableRFactory implements Factory<ValueHolder<Boolean>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> preferenceDelegateProvider;

  public BooleanPrefObservableRFactory(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    this.module = module;
    this.preferenceDelegateProvider = preferenceDelegateProvider;
  }

  @Override
  public ValueHolder<Boolean> get() {
    // The delegate is fetched anew on each call and passed to the static proxy, and nothing is
    // cached here.
    return proxyProvideBooleanPrefR(module, preferenceDelegateProvider.get());
  }

  public static BooleanPrefObservableRFactory create(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    return new BooleanPrefObservableRFactory(module, preferenceDelegateProvider);
  }

  public static ValueHolder<Boolean> proxyProvideBooleanPrefR(
      PreferenceProvider instance, RxPreferenceDelegate preferenceDelegate) {
    // A null holder from registrationQrCodeGuidePreference throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.registrationQrCodeGuidePreference(preferenceDelegate));
  }
}
