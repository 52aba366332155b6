/*
 * Supplies a Matomo instance by passing a Context from its provider to MatomoModule.provideMatomo
 * and rejecting a null result.
 */
package app.di2;

import android.content.Context;
import org.matomo.sdk.Matomo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<Matomo> {
  private final MatomoModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsFactory(MatomoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Matomo get() {
    // The Context is fetched from the provider on every call, and this factory caches no Matomo.
    return proxyProvideAnalytics(module, contextProvider.get());
  }

  public static AnalyticsFactory create(
      MatomoModule module, Provider<Context> contextProvider) {
    return new AnalyticsFactory(module, contextProvider);
  }

  public static Matomo proxyProvideAnalytics(MatomoModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if provideMatomo returns null, so
    // callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideMatomo(context));
  }
}
