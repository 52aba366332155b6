/*
 * Builds a LocationVenuesUseCase around an AttendanceSource, which the stored provider supplies
 * only when get() runs. Every get() call returns a new use case. newInstance skips the provider
 * for callers that already hold a source.
 */
package app.data.source;

import dagger.internal.Factory;

import app.source.AttendanceSource;

import javax.inject.Provider;

public final class HandlerFactory implements Factory<LocationVenuesUseCase> {
    private final Provider<AttendanceSource> provider;

    public HandlerFactory(Provider<AttendanceSource> provider) {
        this.provider = provider;
    }

    public static HandlerFactory create(Provider<AttendanceSource> provider) {
        return new HandlerFactory(provider);
    }

    public static LocationVenuesUseCase newInstance(AttendanceSource attendanceSource) {
        return new LocationVenuesUseCase(attendanceSource);
    }

    @Override
    public LocationVenuesUseCase get() {
        return newInstance(provider.get());
    }
}
