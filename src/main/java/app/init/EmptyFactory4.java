package app.init;

import a60.d_2;

/**
 * The nested holder delays creating the single factory until create() first runs, then reuses it.
 */
public final class EmptyFactory4 implements d_2<RxErrorHandlerInitializer> {
    private static final class Holder {
        private static final EmptyFactory4 INSTANCE = new EmptyFactory4();
    }

    public static EmptyFactory4 create() {
        return Holder.INSTANCE;
    }

    public static RxErrorHandlerInitializer newInstance() {
        return new RxErrorHandlerInitializer();
    }

    @Override // a60.d_2, n70.a_2
    public RxErrorHandlerInitializer get() {
        return newInstance();
    }
}
