/*
 * Supplies a SharedPreferences object obtained from the module's getUserSharedPreferences, using a
 * Context from the injected provider. get() resolves the Context on each call and delegates to
 * proxySharedPreferences.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import android.content.SharedPreferences;
import javax.inject.Provider;

public final class PreferencesProvider implements Factory<SharedPreferences> {
  private final PreferenceProvider module;

  private final Provider<Context> contextProvider;

  public PreferencesProvider(
      PreferenceProvider module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return proxySharedPreferences(module, contextProvider.get());
  }

  public static PreferencesProvider create(PreferenceProvider module,
      Provider<Context> contextProvider) {
    return new PreferencesProvider(module, contextProvider);
  }

  public static SharedPreferences proxySharedPreferences(PreferenceProvider instance,
      Context context) {
    // A null result from the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.getUserSharedPreferences(context));
  }
}
