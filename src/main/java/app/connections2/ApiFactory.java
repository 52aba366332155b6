/*
 * Dagger factory that builds a ConnectionRequestsStore around an AttendanceRepository. The get
 * method reads the repository from the stored provider and passes it to newInstance, which
 * constructs a new store on each call.
 */
package app.connections2;

import dagger.internal.Factory;

import attendances.AttendanceRepository;

import javax.inject.Provider;

public final class ApiFactory implements Factory<ConnectionRequestsStore> {
    private final Provider<AttendanceRepository> httpProvider;

    public ApiFactory(Provider<AttendanceRepository> provider) {
        this.httpProvider = provider;
    }

    public static ApiFactory create(Provider<AttendanceRepository> provider) {
        return new ApiFactory(provider);
    }

    public static ConnectionRequestsStore newInstance(AttendanceRepository attendanceRepository) {
        return new ConnectionRequestsStore(attendanceRepository);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ConnectionRequestsStore get() {
        return newInstance(this.httpProvider.get());
    }
}
