package app.init;

import a60.d_2;

public final class EmptyFactory2 implements d_2<NewRelicUserTracker> {
    /**
     * The nested holder delays creating the single factory until create() first runs.
     */
    private static final class Holder {
        private static final EmptyFactory2 INSTANCE = new EmptyFactory2();
    }

    public static EmptyFactory2 create() {
        return Holder.INSTANCE;
    }

    public static NewRelicUserTracker newInstance() {
        return new NewRelicUserTracker();
    }

    @Override // a60.d_2, n70.a_2
    public NewRelicUserTracker get() {
        return newInstance();
    }
}
