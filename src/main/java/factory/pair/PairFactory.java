/*
 * Dagger factory that builds a ConnectionRequestSyncer from an AttendanceStore and an
 * AttendanceRepository. get() resolves the store first, then the repository, and passes both to
 * newInstance. That method calls the constructor with the store first and the repository second. A
 * new syncer is made on each call.
 */
package factory.pair;

import attendance.store.AttendanceStore;

import attendances.AttendanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairFactory implements Factory<ConnectionRequestSyncer> {
    /**
     * sourceProvider yields the AttendanceStore and targetProvider the AttendanceRepository. Their
     * names only reflect their positions in the constructor call.
     */
    private final Provider<AttendanceStore> sourceProvider;

    private final Provider<AttendanceRepository> targetProvider;

    public PairFactory(Provider<AttendanceStore> sourceProvider, Provider<AttendanceRepository> targetProvider) {
        this.sourceProvider = sourceProvider;
        this.targetProvider = targetProvider;
    }

    public static PairFactory create(Provider<AttendanceStore> sourceProvider, Provider<AttendanceRepository> targetProvider) {
        return new PairFactory(sourceProvider, targetProvider);
    }

    public static ConnectionRequestSyncer newInstance(AttendanceStore source, AttendanceRepository target) {
        return new ConnectionRequestSyncer(source, target);
    }

    @Override
    public ConnectionRequestSyncer get() {
        return newInstance(sourceProvider.get(), targetProvider.get());
    }
}
