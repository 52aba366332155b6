package di.analytics;

import a60.d_2;
import a60.h_2;

import app.search.country.SearchTracker;

public final class ConfigProvider implements d_2<SearchTracker> {
    private final AnalyticsModule module;

    public ConfigProvider(AnalyticsModule module) {
        this.module = module;
    }

    public static ConfigProvider create(AnalyticsModule module) {
        return new ConfigProvider(module);
    }

    public static SearchTracker provideConfig(AnalyticsModule instance) {
        return h_2.e(instance.config());
    }

    /**
     * Every call asks the module again. This class holds no tracker of its own.
     */
    @Override
    public SearchTracker get() {
        return provideConfig(module);
    }
}
