/*
 * Supplies a Long ValueHolder built by the module's appearancesPerPagePreference from an
 * RxPreferenceDelegate. get() resolves the delegate and calls the static proxyLongValue.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.value.ValueHolder;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import javax.inject.Provider;

public final class LongValueProvider implements Factory<ValueHolder<Long>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> delegateProvider;

  public LongValueProvider(
      PreferenceProvider module, Provider<RxPreferenceDelegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ValueHolder<Long> get() {
    return proxyLongValue(module, delegateProvider.get());
  }

  public static LongValueProvider create(PreferenceProvider module,
      Provider<RxPreferenceDelegate> delegateProvider) {
    return new LongValueProvider(module, delegateProvider);
  }

  public static ValueHolder<Long> proxyLongValue(PreferenceProvider instance,
      RxPreferenceDelegate delegate) {
    // A null from the module becomes a NullPointerException here, so consumers of
    // ValueHolder<Long> can rely on a non-null holder. The value inside the holder is not checked.
    return Preconditions.checkNotNullFromProvides(instance.appearancesPerPagePreference(delegate));
  }
}
