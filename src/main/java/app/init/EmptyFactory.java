package app.init;

import a60.d_2;

public final class EmptyFactory implements d_2<PlatformInitializer> {
    /**
     * The nested holder delays creating the single factory until create() first runs.
     */
    private static final class Holder {
        private static final EmptyFactory INSTANCE = new EmptyFactory();
    }

    public static EmptyFactory create() {
        return Holder.INSTANCE;
    }

    public static PlatformInitializer newInstance() {
        return new PlatformInitializer();
    }

    @Override // a60.d_2, n70.a_2
    public PlatformInitializer get() {
        return newInstance();
    }
}
