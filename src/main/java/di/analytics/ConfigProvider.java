/*
 * Dagger factory that supplies a SearchTracker by calling config() on the held AnalyticsModule
 * each time get() runs. provideConfig passes the result through checkNotNullFromProvides, so a
 * null from the module raises an exception instead of being returned.
 */
package di.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.search.country.SearchTracker;

public final class ConfigProvider implements Factory<SearchTracker> {
    private final AnalyticsModule module;

    public ConfigProvider(AnalyticsModule module) {
        this.module = module;
    }

    public static ConfigProvider create(AnalyticsModule module) {
        return new ConfigProvider(module);
    }

    public static SearchTracker provideConfig(AnalyticsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.config());
    }

    @Override
    public SearchTracker get() {
        return provideConfig(module);
    }
}
