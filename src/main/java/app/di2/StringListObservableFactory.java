/*
 * Supplies a ValueHolder of Optional<List<String>> from
 * PreferenceProvider.recentSearchesPreference, which takes an RxPreferenceDelegate and a Gson.
 * get() resolves both providers and forwards them to a static proxy that rejects a null holder.
 */
package app.di2;

import app.value.ValueHolder;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import models.Optional;
import javax.inject.Provider;

import java.util.List;

public final class StringListObservableFactory
    implements Factory<ValueHolder<Optional<List<String>>>> {
  private final PreferenceProvider module;

  private final Provider<RxPreferenceDelegate> preferenceDelegateProvider;

  /**
   * Gson is passed to the module with the delegate, as in the other Optional-valued preference
   * factory, which also takes Gson.
   */
  private final Provider<Gson> gsonProvider;

  public StringListObservableFactory(
      PreferenceProvider module,
      Provider<RxPreferenceDelegate> preferenceDelegateProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferenceDelegateProvider = preferenceDelegateProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ValueHolder<Optional<List<String>>> get() {
    // The delegate and the Gson are fetched from their providers on every call, and nothing is
    // cached here.
    return proxyProvideStringListPref(
        module, preferenceDelegateProvider.get(), gsonProvider.get());
  }

  public static StringListObservableFactory create(
      PreferenceProvider module,
      Provider<RxPreferenceDelegate> preferenceDelegateProvider,
      Provider<Gson> gsonProvider) {
    return new StringListObservableFactory(module, preferenceDelegateProvider, gsonProvider);
  }

  public static ValueHolder<Optional<List<String>>> proxyProvideStringListPref(
      PreferenceProvider instance, RxPreferenceDelegate preferenceDelegate, Gson gson) {
    // A null holder from recentSearchesPreference throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.recentSearchesPreference(preferenceDelegate, gson));
  }
}
