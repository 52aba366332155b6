/*
 * Supplies an integer ValueHolder built by the PreferenceProvider module from a Context. get()
 * pulls a fresh Context from the injected provider and delegates to the static proxyCount.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import app.value.ValueHolder;
import javax.inject.Provider;

public final class CountProvider implements Factory<ValueHolder<Integer>> {
  private final PreferenceProvider module;

  private final Provider<Context> contextProvider;

  public CountProvider(
      PreferenceProvider module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ValueHolder<Integer> get() {
    return proxyCount(module, contextProvider.get());
  }

  public static CountProvider create(PreferenceProvider module,
      Provider<Context> contextProvider) {
    return new CountProvider(module, contextProvider);
  }

  public static ValueHolder<Integer> proxyCount(PreferenceProvider instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on, so an injection site never receives a null holder.
    return Preconditions.checkNotNullFromProvides(instance.appCurrentVersionCodePreference(context));
  }
}
