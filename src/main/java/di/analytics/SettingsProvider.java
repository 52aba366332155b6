package di.analytics;

import a60.d_2;
import a60.h_2;

import app.search.country.SearchTracker;

public final class SettingsProvider implements d_2<SearchTracker> {
    private final AnalyticsModule module;

    public SettingsProvider(AnalyticsModule module) {
        this.module = module;
    }

    public static SettingsProvider create(AnalyticsModule module) {
        return new SettingsProvider(module);
    }

    public static SearchTracker provideSettings(AnalyticsModule instance) {
        return h_2.e(instance.settings());
    }

    /**
     * Same result type as ConfigProvider, but taken from the module's settings(). Each call asks
     * for it anew.
     */
    @Override
    public SearchTracker get() {
        return provideSettings(module);
    }
}
