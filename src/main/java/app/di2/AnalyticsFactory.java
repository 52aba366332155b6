package app.di2;

import android.content.Context;
import analytics.Analytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Analytics from provideMatomo, which takes the Context.
 */
public final class AnalyticsFactory implements Factory<Analytics> {
  private final MatomoModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsFactory(MatomoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    // Context is resolved on every get.
    return proxyProvideAnalytics(module, contextProvider.get());
  }

  public static AnalyticsFactory create(
      MatomoModule module, Provider<Context> contextProvider) {
    return new AnalyticsFactory(module, contextProvider);
  }

  public static Analytics proxyProvideAnalytics(MatomoModule instance, Context context) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMatomo(context));
  }
}
