/*
 * Supplies a ValueHolder<Boolean> from PreferenceProvider.isFcmTokenSentPreference, using an
 * RxPreferenceDelegate resolved from its provider. Three other factories here return the same
 * ValueHolder<Boolean> type, so the type alone does not tell them apart.
 */
package app.di2;

import app.value.ValueHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import javax.inject.Provider;

public final class BooleanPrefObservableMFactory implements Factory<ValueHolder<Boolean>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> preferenceDelegateProvider;

  public BooleanPrefObservableMFactory(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    this.module = module;
    this.preferenceDelegateProvider = preferenceDelegateProvider;
  }

  @Override
  public ValueHolder<Boolean> get() {
    // Resolves the delegate on every call and forwards it to the static proxy, and no holder is
    // kept in this factory.
    return proxyProvideBooleanPrefM(module, preferenceDelegateProvider.get());
  }

  public static BooleanPrefObservableMFactory create(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    return new BooleanPrefObservableMFactory(module, preferenceDelegateProvider);
  }

  public static ValueHolder<Boolean> proxyProvideBooleanPrefM(
      PreferenceProvider instance, RxPreferenceDelegate preferenceDelegate) {
    // If isFcmTokenSentPreference returns null, NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(
        instance.isFcmTokenSentPreference(preferenceDelegate));
  }
}
