/*
 * Builds an AnalyticsTracker for Dagger's Factory contract, taking the Analytics it needs from the
 * held Provider each time get runs.
 */
package analytics2;

import dagger.internal.Factory;

import analytics.Analytics;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<AnalyticsTracker> {
  private final Provider<Analytics> provider;

  public ProviderFactory(Provider<Analytics> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsTracker get() {
    // Calls provider.get() on every call, so every result is a new tracker; nothing is cached
    // here.
    return newInstance(provider.get());
  }

  public static ProviderFactory create(Provider<Analytics> provider) {
    return new ProviderFactory(provider);
  }

  public static AnalyticsTracker newInstance(Analytics analytics) {
    return new AnalyticsTracker(analytics);
  }
}
