package di.analytics;

import a60.d_2;
import a60.h_2;

import appearance.AppearanceEventFactory;

import n70.a_2;

import app.search.country.SearchTracker;

public final class FeatureProvider implements d_2<AppearanceEventFactory> {
    private final AnalyticsModule module;

    private final a_2<SearchTracker> provider;

    public FeatureProvider(AnalyticsModule module, a_2<SearchTracker> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FeatureProvider create(AnalyticsModule module, a_2<SearchTracker> provider) {
        return new FeatureProvider(module, provider);
    }

    /**
     * The static form lets callers pass the module and tracker directly, without building this
     * provider.
     */
    public static AppearanceEventFactory provideFeature(AnalyticsModule instance, SearchTracker tracker) {
        return h_2.e(instance.feature(tracker));
    }

    /**
     * Every call asks the tracker provider and the module again. No factory is kept between calls.
     */
    @Override
    public AppearanceEventFactory get() {
        return provideFeature(module, provider.get());
    }
}
