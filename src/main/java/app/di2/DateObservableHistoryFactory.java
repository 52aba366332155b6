/*
 * Supplies a ValueHolder holding an Optional<Date>, built by
 * PreferenceProvider.lastDayAppOnlinePreference from an RxPreferenceDelegate and a Gson. get()
 * resolves both from their providers and passes them to the static proxy, which rejects a null
 * holder.
 */
package app.di2;

import app.value.ValueHolder;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import models.Optional;
import javax.inject.Provider;

import java.util.Date;

public final class DateObservableHistoryFactory
    implements Factory<ValueHolder<Optional<Date>>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> preferenceDelegateProvider;

  /**
   * The Gson instance is passed unchanged to lastDayAppOnlinePreference together with the
   * delegate.
   */
  private final Provider<Gson> gsonProvider;

  public DateObservableHistoryFactory(
      PreferenceProvider module,
      Provider<RxPreferenceDelegate> preferenceDelegateProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferenceDelegateProvider = preferenceDelegateProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ValueHolder<Optional<Date>> get() {
    // Both providers are queried on every call, so this factory caches no holder, delegate or
    // Gson.
    return proxyProvideDateHistory(module, preferenceDelegateProvider.get(), gsonProvider.get());
  }

  public static DateObservableHistoryFactory create(
      PreferenceProvider module,
      Provider<RxPreferenceDelegate> preferenceDelegateProvider,
      Provider<Gson> gsonProvider) {
    return new DateObservableHistoryFactory(module, preferenceDelegateProvider, gsonProvider);
  }

  public static ValueHolder<Optional<Date>> proxyProvideDateHistory(
      PreferenceProvider instance, RxPreferenceDelegate preferenceDelegate, Gson gson) {
    // NullPointerException is thrown here if the module returns null instead of a holder.
    return Preconditions.checkNotNullFromProvides(
        instance.lastDayAppOnlinePreference(preferenceDelegate, gson));
  }
}
