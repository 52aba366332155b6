/*
 * Dagger factory that builds a ScanConnectionRequestUseCase from an AttendanceRepository, a
 * ConnectionRepository and an AttendanceStore. The static create stores three providers, and get
 * resolves all three on each call and passes them to newInstance, which calls the use case
 * constructor directly.
 */
package app.connections2;

import dagger.internal.Factory;

import attendance.store.AttendanceStore;

import attendances.AttendanceRepository;

import javax.inject.Provider;

import repository2.ConnectionRepository;

public final class RepositoryFactory implements Factory<ScanConnectionRequestUseCase> {
    private final Provider<ConnectionRepository> cacheProvider;
    private final Provider<AttendanceRepository> httpProvider;
    private final Provider<AttendanceStore> mapperProvider;

    public RepositoryFactory(Provider<AttendanceRepository> provider, Provider<ConnectionRepository> provider2, Provider<AttendanceStore> provider3) {
        this.httpProvider = provider;
        this.cacheProvider = provider2;
        this.mapperProvider = provider3;
    }

    public static RepositoryFactory create(Provider<AttendanceRepository> provider, Provider<ConnectionRepository> provider2, Provider<AttendanceStore> provider3) {
        return new RepositoryFactory(provider, provider2, provider3);
    }

    public static ScanConnectionRequestUseCase newInstance(AttendanceRepository attendanceRepository, ConnectionRepository connectionRepository, AttendanceStore attendanceStore) {
        return new ScanConnectionRequestUseCase(attendanceRepository, connectionRepository, attendanceStore);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ScanConnectionRequestUseCase get() {
        // The order is repository, then connection repository, then attendance store, matching the
        // constructor parameters rather than the field declaration order; httpProvider is filled
        // from the first parameter, cacheProvider from the second and mapperProvider from the
        // third.
        return newInstance(this.httpProvider.get(), this.cacheProvider.get(), this.mapperProvider.get());
    }
}
