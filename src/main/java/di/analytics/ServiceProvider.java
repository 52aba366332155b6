/*
 * Dagger factory for AttendanceEvents. get() resolves a SearchTracker and then calls the module's
 * service() with it. checkNotNullFromProvides turns a null result into an exception, so get()
 * never returns null.
 */
package di.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.analytics4.AttendanceEvents;

import javax.inject.Provider;

import app.search.country.SearchTracker;

public final class ServiceProvider implements Factory<AttendanceEvents> {
    private final AnalyticsModule module;

    private final Provider<SearchTracker> provider;

    public ServiceProvider(AnalyticsModule module, Provider<SearchTracker> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ServiceProvider create(AnalyticsModule module, Provider<SearchTracker> provider) {
        return new ServiceProvider(module, provider);
    }

    public static AttendanceEvents provideService(AnalyticsModule instance, SearchTracker tracker) {
        return Preconditions.checkNotNullFromProvides(instance.service(tracker));
    }

    @Override
    public AttendanceEvents get() {
        // The tracker provider is resolved on each call. Which SearchTracker binding it delivers
        // depends on the wiring.
        return provideService(module, provider.get());
    }
}
