/*
 * Supplies the stored settings as a ValueHolder of Optional<Settings>, built by the module's
 * settingsPreference from a preference delegate and a Gson instance. get() resolves both
 * dependencies and passes them to the static proxySettings. The Gson argument goes to the module
 * together with the delegate, so the module receives whichever Gson the graph binds.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.settings.Settings;
import app.value.ValueHolder;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import com.google.gson.Gson;
import models.Optional;
import javax.inject.Provider;

public final class GsonStoreProvider implements Factory<ValueHolder<Optional<Settings>>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> preferencesDelegateProvider;

  private final Provider<Gson> gsonProvider;

  public GsonStoreProvider(
      PreferenceProvider module,
      Provider<RxPreferenceDelegate> preferencesDelegateProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesDelegateProvider = preferencesDelegateProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ValueHolder<Optional<Settings>> get() {
    // The delegate is resolved before Gson, matching the parameter order of proxySettings and of
    // the module method.
    return proxySettings(module, preferencesDelegateProvider.get(), gsonProvider.get());
  }

  public static GsonStoreProvider create(PreferenceProvider module,
      Provider<RxPreferenceDelegate> preferencesDelegateProvider,
      Provider<Gson> gsonProvider) {
    return new GsonStoreProvider(module, preferencesDelegateProvider, gsonProvider);
  }

  public static ValueHolder<Optional<Settings>> proxySettings(PreferenceProvider instance,
      RxPreferenceDelegate preferencesDelegate, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.settingsPreference(preferencesDelegate, gson));
  }
}
