package app.connections2;

import a60.d_2;

import attendances.AttendanceRepository;

import n70.a_2;

/**
 * Builds a ConnectionRequestsStore backed by the AttendanceRepository held in httpProvider.
 */
public final class ApiFactory implements d_2<ConnectionRequestsStore> {
    private final a_2<AttendanceRepository> httpProvider;

    public ApiFactory(a_2<AttendanceRepository> provider) {
        this.httpProvider = provider;
    }

    public static ApiFactory create(a_2<AttendanceRepository> provider) {
        return new ApiFactory(provider);
    }

    public static ConnectionRequestsStore newInstance(AttendanceRepository attendanceRepository) {
        return new ConnectionRequestsStore(attendanceRepository);
    }

    @Override // a60.d_2, n70.a_2
    public ConnectionRequestsStore get() {
        return newInstance(this.httpProvider.get());
    }
}
