package app.connections2;

import a60.d_2;

import attendance.store.AttendanceStore;

import attendances.AttendanceRepository;

import n70.a_2;

import repository2.ConnectionRepository;

public final class RepositoryFactory implements d_2<ScanConnectionRequestUseCase> {
    private final a_2<ConnectionRepository> cacheProvider;
    private final a_2<AttendanceRepository> httpProvider;
    private final a_2<AttendanceStore> mapperProvider;

    /**
     * The parameter order differs from the field order. The first provider is the
     * AttendanceRepository, kept in httpProvider. The second is the ConnectionRepository, kept in
     * cacheProvider.
     */
    public RepositoryFactory(a_2<AttendanceRepository> provider, a_2<ConnectionRepository> provider2, a_2<AttendanceStore> provider3) {
        this.httpProvider = provider;
        this.cacheProvider = provider2;
        this.mapperProvider = provider3;
    }

    public static RepositoryFactory create(a_2<AttendanceRepository> provider, a_2<ConnectionRepository> provider2, a_2<AttendanceStore> provider3) {
        return new RepositoryFactory(provider, provider2, provider3);
    }

    public static ScanConnectionRequestUseCase newInstance(AttendanceRepository attendanceRepository, ConnectionRepository connectionRepository, AttendanceStore attendanceStore) {
        return new ScanConnectionRequestUseCase(attendanceRepository, connectionRepository, attendanceStore);
    }

    @Override // a60.d_2, n70.a_2
    public ScanConnectionRequestUseCase get() {
        // This follows the constructor of ScanConnectionRequestUseCase: attendance repository,
        // connection repository, then attendance store.
        return newInstance(this.httpProvider.get(), this.cacheProvider.get(), this.mapperProvider.get());
    }
}
