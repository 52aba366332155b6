/*
 * Dagger factory that supplies a SearchTracker from the module's settings() method. This is a
 * separate source from ConfigProvider's config(). A null result raises an exception through
 * checkNotNullFromProvides.
 */
package di.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.search.country.SearchTracker;

public final class SettingsProvider implements Factory<SearchTracker> {
    private final AnalyticsModule module;

    public SettingsProvider(AnalyticsModule module) {
        this.module = module;
    }

    public static SettingsProvider create(AnalyticsModule module) {
        return new SettingsProvider(module);
    }

    public static SearchTracker provideSettings(AnalyticsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.settings());
    }

    @Override
    public SearchTracker get() {
        return provideSettings(module);
    }
}
