package app.data.source;

import a60.d_2;

import app.source.AttendanceSource;

import n70.a_2;

/**
 * Each get() fetches an AttendanceSource and returns a new LocationVenuesUseCase; no instance is
 * reused.
 */
public final class HandlerFactory implements d_2<LocationVenuesUseCase> {
    private final a_2<AttendanceSource> provider;

    public HandlerFactory(a_2<AttendanceSource> provider) {
        this.provider = provider;
    }

    public static HandlerFactory create(a_2<AttendanceSource> provider) {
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
