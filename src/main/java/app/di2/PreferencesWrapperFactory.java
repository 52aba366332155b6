/*
 * Wraps Android SharedPreferences in an RxSharedPreferences through
 * PreferenceProvider.createRxSharedPreferences. get() resolves the SharedPreferences from its
 * provider and passes it to a static proxy that rejects a null result.
 */
package app.di2;

import android.content.SharedPreferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesWrapperFactory implements Factory<RxSharedPreferences> {
  private final PreferenceProvider module;

  /**
   * Resolved on each get(), so each RxSharedPreferences is created around whatever
   * SharedPreferences the provider returns at that time.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferencesWrapperFactory(
      PreferenceProvider module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    return proxyProvidePreferencesWrapper(module, sharedPreferencesProvider.get());
  }

  public static PreferencesWrapperFactory create(
      PreferenceProvider module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferencesWrapperFactory(module, sharedPreferencesProvider);
  }

  public static RxSharedPreferences proxyProvidePreferencesWrapper(
      PreferenceProvider instance, SharedPreferences sharedPreferences) {
    // NullPointerException is thrown if createRxSharedPreferences returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.createRxSharedPreferences(sharedPreferences));
  }
}
