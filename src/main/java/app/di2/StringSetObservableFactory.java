/*
 * Supplies a ValueHolder<Set<String>> from PreferenceProvider.refreshedContextsPreference, given
 * an RxPreferenceDelegate. Unlike the list-valued factory, it passes no Gson, and the delegate is
 * its only input.
 */
package app.di2;

import app.value.ValueHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.sylebex.data.preferences.RxPreferenceDelegate;
import java.util.Set;
import javax.inject.Provider;

public final class StringSetObservableFactory implements Factory<ValueHolder<Set<String>>> {
  private final PreferenceProvider module;

  /**
   * Resolved in get() rather than in the constructor, so the delegate is looked up only when a
   * holder is requested.
   */
  private final Provider<RxPreferenceDelegate> preferenceDelegateProvider;

  public StringSetObservableFactory(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    this.module = module;
    this.preferenceDelegateProvider = preferenceDelegateProvider;
  }

  @Override
  public ValueHolder<Set<String>> get() {
    // Calls the module afresh on each get().
    return proxyProvideStringSetPref(module, preferenceDelegateProvider.get());
  }

  public static StringSetObservableFactory create(
      PreferenceProvider module, Provider<RxPreferenceDelegate> preferenceDelegateProvider) {
    return new StringSetObservableFactory(module, preferenceDelegateProvider);
  }

  public static ValueHolder<Set<String>> proxyProvideStringSetPref(
      PreferenceProvider instance, RxPreferenceDelegate preferenceDelegate) {
    // A null holder throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.refreshedContextsPreference(preferenceDelegate));
  }
}
