package app.init;

import a60.d_2;

/**
 * The nested holder delays creating the single factory until create() first runs, then reuses it.
 */
public final class EmptyFactory3 implements d_2<RxSchedulerInitializer> {
    private static final class Holder {
        private static final EmptyFactory3 INSTANCE = new EmptyFactory3();
    }

    public static EmptyFactory3 create() {
        return Holder.INSTANCE;
    }

    public static RxSchedulerInitializer newInstance() {
        return new RxSchedulerInitializer();
    }

    @Override // a60.d_2, n70.a_2
    public RxSchedulerInitializer get() {
        return newInstance();
    }
}
