package factory.pair;

import attendance.store.AttendanceStore;

import attendances.AttendanceRepository;

import a60.d_2;

import n70.a_2;

public final class PairFactory implements d_2<ConnectionRequestSyncer> {
    private final a_2<AttendanceStore> sourceProvider;

    private final a_2<AttendanceRepository> targetProvider;

    public PairFactory(a_2<AttendanceStore> sourceProvider, a_2<AttendanceRepository> targetProvider) {
        this.sourceProvider = sourceProvider;
        this.targetProvider = targetProvider;
    }

    public static PairFactory create(a_2<AttendanceStore> sourceProvider, a_2<AttendanceRepository> targetProvider) {
        return new PairFactory(sourceProvider, targetProvider);
    }

    /**
     * Builds a new syncer on each call, with the store first and the repository second.
     */
    public static ConnectionRequestSyncer newInstance(AttendanceStore source, AttendanceRepository target) {
        return new ConnectionRequestSyncer(source, target);
    }

    /**
     * Both providers are resolved on every call, the store before the repository. No syncer is
     * shared from here.
     */
    @Override
    public ConnectionRequestSyncer get() {
        return newInstance(sourceProvider.get(), targetProvider.get());
    }
}
