/*
 * Supplies a Boolean ValueHolder produced by the module's showedWarningConnectAttendancePreference
 * from an RxPreferenceDelegate. get() resolves the delegate on each call and forwards to
 * proxyOtherFlag, which other code can also call directly.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.value.ValueHolder;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import javax.inject.Provider;

public final class OtherFlagProvider implements Factory<ValueHolder<Boolean>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> delegateProvider;

  public OtherFlagProvider(
      PreferenceProvider module, Provider<RxPreferenceDelegate> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ValueHolder<Boolean> get() {
    return proxyOtherFlag(module, delegateProvider.get());
  }

  public static OtherFlagProvider create(PreferenceProvider module,
      Provider<RxPreferenceDelegate> delegateProvider) {
    return new OtherFlagProvider(module, delegateProvider);
  }

  public static ValueHolder<Boolean> proxyOtherFlag(PreferenceProvider instance,
      RxPreferenceDelegate delegate) {
    // The null check throws rather than returning null, so a missing holder fails at injection
    // time instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.showedWarningConnectAttendancePreference(delegate));
  }
}
