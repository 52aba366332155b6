/*
 * Dagger factory that builds a CrashlyticsAnalyticsLogger from three providers: a
 * FirebaseCrashlytics, a ViewInteractionFactory and a DeepLinkFactory. It can be built with the
 * constructor or with create. Each get call pulls one value from every provider and passes them to
 * newInstance.
 */
package app.analytics2;

import dagger.internal.Factory;
import app.deeplink.DeepLinkFactory;
import app.di.noargs.ViewInteractionFactory;
import javax.inject.Provider;

public final class ReporterFactory implements Factory<CrashlyticsAnalyticsLogger> {
  private final Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider;

  /**
   * Despite its name, this field supplies a ViewInteractionFactory, which reaches the logger as
   * its second argument.
   */
  private final Provider<ViewInteractionFactory> settingsProvider;

  /**
   * Despite its name, this field supplies a DeepLinkFactory, which reaches the logger as its third
   * argument.
   */
  private final Provider<DeepLinkFactory> analyticsProvider;

  public ReporterFactory(Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider,
      Provider<ViewInteractionFactory> settingsProvider,
      Provider<DeepLinkFactory> analyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ReporterFactory create(Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider,
      Provider<ViewInteractionFactory> settingsProvider,
      Provider<DeepLinkFactory> analyticsProvider) {
    return new ReporterFactory(crashlyticsProvider, settingsProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a logger without providers; the
   * argument order must match the CrashlyticsAnalyticsLogger constructor.
   */
  public static CrashlyticsAnalyticsLogger newInstance(com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics,
      ViewInteractionFactory settings, DeepLinkFactory analytics) {
    return new CrashlyticsAnalyticsLogger(crashlytics, settings, analytics);
  }

  @Override
  public CrashlyticsAnalyticsLogger get() {
    // Every call asks each provider again and builds a new logger, so whether the dependencies are
    // shared depends only on how the providers were bound.
    return newInstance(crashlyticsProvider.get(), settingsProvider.get(), analyticsProvider.get());
  }
}
