/*
 * Supplies a ValueHolder<Integer> from the PreferenceProvider method called in the proxy below,
 * given an RxPreferenceDelegate from its provider. Its result type matches three other Integer
 * preference factories, so that module method is the only thing that identifies it.
 */
package app.di2;

import app.value.ValueHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import javax.inject.Provider;

public final class IntegerPrefObservableOFactory implements Factory<ValueHolder<Integer>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> preferenceDelegateProvider;

  public IntegerPrefObservableOFactory(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    this.module = module;
    this.preferenceDelegateProvider = preferenceDelegateProvider;
  }

  @Override
  public ValueHolder<Integer> get() {
    // The delegate is looked up on every call and forwarded with the module, and no holder is kept
    // in this factory.
    return proxyProvideIntegerPrefO(module, preferenceDelegateProvider.get());
  }

  public static IntegerPrefObservableOFactory create(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    return new IntegerPrefObservableOFactory(module, preferenceDelegateProvider);
  }

  public static ValueHolder<Integer> proxyProvideIntegerPrefO(
      PreferenceProvider instance, RxPreferenceDelegate preferenceDelegate) {
    // A null holder from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.numberTwitterBannerShownPreference(preferenceDelegate));
  }
}
