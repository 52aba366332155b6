package app.analytics2;

import a60.d_2;
import app.deeplink.DeepLinkFactory;
import app.di.noargs.ViewInteractionFactory;
import n70.a_2;

/**
 * Holds providers only; no dependency is requested until get() runs.
 */
public final class ReporterFactory implements d_2<CrashlyticsAnalyticsLogger> {
  private final a_2<com.google.firebase.crashlytics.a_2> crashlyticsProvider;

  private final a_2<ViewInteractionFactory> settingsProvider;

  private final a_2<DeepLinkFactory> analyticsProvider;

  public ReporterFactory(a_2<com.google.firebase.crashlytics.a_2> crashlyticsProvider,
      a_2<ViewInteractionFactory> settingsProvider,
      a_2<DeepLinkFactory> analyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ReporterFactory create(a_2<com.google.firebase.crashlytics.a_2> crashlyticsProvider,
      a_2<ViewInteractionFactory> settingsProvider,
      a_2<DeepLinkFactory> analyticsProvider) {
    return new ReporterFactory(crashlyticsProvider, settingsProvider, analyticsProvider);
  }

  /**
   * Builds from ready instances without touching any provider; each call creates a new logger.
   */
  public static CrashlyticsAnalyticsLogger newInstance(com.google.firebase.crashlytics.a_2 crashlytics,
      ViewInteractionFactory settings, DeepLinkFactory analytics) {
    return new CrashlyticsAnalyticsLogger(crashlytics, settings, analytics);
  }

  @Override
  public CrashlyticsAnalyticsLogger get() {
    // Providers are read in constructor order on every call, and each call returns a new logger.
    return newInstance(crashlyticsProvider.get(), settingsProvider.get(), analyticsProvider.get());
  }
}
