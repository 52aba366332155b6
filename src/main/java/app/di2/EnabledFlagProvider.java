/*
 * Supplies a Boolean ValueHolder made by the PreferenceProvider module's downloadSuccessPreference
 * from an RxPreferenceDelegate. get() resolves the delegate and forwards to the static
 * proxyEnabledFlag, which can also be called directly when a delegate is already at hand.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.value.ValueHolder;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import javax.inject.Provider;

public final class EnabledFlagProvider implements Factory<ValueHolder<Boolean>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> delegateProvider;

  public EnabledFlagProvider(
      PreferenceProvider module, Provider<RxPreferenceDelegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ValueHolder<Boolean> get() {
    // Nothing is stored between calls: each get() asks the delegate provider again and reruns the
    // module method.
    return proxyEnabledFlag(module, delegateProvider.get());
  }

  public static EnabledFlagProvider create(PreferenceProvider module,
      Provider<RxPreferenceDelegate> delegateProvider) {
    return new EnabledFlagProvider(module, delegateProvider);
  }

  public static ValueHolder<Boolean> proxyEnabledFlag(PreferenceProvider instance,
      RxPreferenceDelegate delegate) {
    return Preconditions.checkNotNullFromProvides(instance.downloadSuccessPreference(delegate));
  }
}
