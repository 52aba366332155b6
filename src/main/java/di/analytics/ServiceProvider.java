package di.analytics;

import a60.d_2;
import a60.h_2;

import app.analytics4.AttendanceEvents;

import n70.a_2;

import app.search.country.SearchTracker;

public final class ServiceProvider implements d_2<AttendanceEvents> {
    private final AnalyticsModule module;

    private final a_2<SearchTracker> provider;

    public ServiceProvider(AnalyticsModule module, a_2<SearchTracker> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ServiceProvider create(AnalyticsModule module, a_2<SearchTracker> provider) {
        return new ServiceProvider(module, provider);
    }

    /**
     * The static form is for callers that already hold the module and a tracker.
     */
    public static AttendanceEvents provideService(AnalyticsModule instance, SearchTracker tracker) {
        return h_2.e(instance.service(tracker));
    }

    /**
     * Every call resolves the tracker and asks the module anew. This class keeps nothing between
     * calls.
     */
    @Override
    public AttendanceEvents get() {
        return provideService(module, provider.get());
    }
}
