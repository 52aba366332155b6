/*
 * Supplies a TrackerBuilder straight from MatomoModule.provideTrackerBuilder, with no other
 * inputs.
 */
package app.di2;

import org.matomo.sdk.TrackerBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsTrackerFactory implements Factory<TrackerBuilder> {
  private final MatomoModule module;

  public AnalyticsTrackerFactory(MatomoModule module) {
    this.module = module;
  }

  @Override
  public TrackerBuilder get() {
    // Each get() calls the module again, and this factory caches nothing.
    return proxyProvideAnalyticsTracker(module);
  }

  public static AnalyticsTrackerFactory create(MatomoModule module) {
    return new AnalyticsTrackerFactory(module);
  }

  public static TrackerBuilder proxyProvideAnalyticsTracker(MatomoModule instance) {
    // A null TrackerBuilder from the module raises NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackerBuilder());
  }
}
