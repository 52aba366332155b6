/*
 * Supplies a Boolean ValueHolder made by the module's shouldDoManualRefreshPreference from an
 * RxPreferenceDelegate. get() resolves the delegate and forwards to proxySettingFlag, which can
 * also be called directly when a delegate is already at hand.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.value.ValueHolder;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import javax.inject.Provider;

public final class SettingFlagProvider implements Factory<ValueHolder<Boolean>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> delegateProvider;

  public SettingFlagProvider(
      PreferenceProvider module, Provider<RxPreferenceDelegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ValueHolder<Boolean> get() {
    // Each call resolves the delegate again and reruns the module method; this factory keeps no
    // holder.
    return proxySettingFlag(module, delegateProvider.get());
  }

  public static SettingFlagProvider create(PreferenceProvider module,
      Provider<RxPreferenceDelegate> delegateProvider) {
    return new SettingFlagProvider(module, delegateProvider);
  }

  public static ValueHolder<Boolean> proxySettingFlag(PreferenceProvider instance,
      RxPreferenceDelegate delegate) {
    return Preconditions.checkNotNullFromProvides(instance.shouldDoManualRefreshPreference(delegate));
  }
}
