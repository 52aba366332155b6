package analytics2;

import a60.d_2;

import analytics.Analytics;

import n70.a_2;

public final class ProviderFactory implements d_2<AnalyticsTracker> {
  private final a_2<Analytics> provider;

  public ProviderFactory(a_2<Analytics> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsTracker get() {
    // Analytics is fetched from the provider on every get(), and each call returns a new tracker.
    return newInstance(provider.get());
  }

  public static ProviderFactory create(a_2<Analytics> provider) {
    return new ProviderFactory(provider);
  }

  public static AnalyticsTracker newInstance(Analytics analytics) {
    return new AnalyticsTracker(analytics);
  }
}
