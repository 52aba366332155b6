/*
 * Dagger factory for AppearanceEventFactory. get() first resolves a SearchTracker from its
 * provider and then calls the module's feature() with it. A null from feature() is rejected by
 * checkNotNullFromProvides with an exception.
 */
package di.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import appearance.AppearanceEventFactory;

import javax.inject.Provider;

import app.search.country.SearchTracker;

public final class FeatureProvider implements Factory<AppearanceEventFactory> {
    private final AnalyticsModule module;

    private final Provider<SearchTracker> provider;

    public FeatureProvider(AnalyticsModule module, Provider<SearchTracker> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FeatureProvider create(AnalyticsModule module, Provider<SearchTracker> provider) {
        return new FeatureProvider(module, provider);
    }

    public static AppearanceEventFactory provideFeature(AnalyticsModule instance, SearchTracker tracker) {
        return Preconditions.checkNotNullFromProvides(instance.feature(tracker));
    }

    @Override
    public AppearanceEventFactory get() {
        // The tracker is resolved again on each call. Which SearchTracker arrives depends on the
        // wiring, since two factories in this package supply that type.
        return provideFeature(module, provider.get());
    }
}
