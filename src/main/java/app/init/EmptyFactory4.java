/*
 * Dagger factory for RxErrorHandlerInitializer, which needs no dependencies; each get call
 * constructs another initializer.
 */
package app.init;

import dagger.internal.Factory;

public final class EmptyFactory4 implements Factory<RxErrorHandlerInitializer> {
    /**
     * Holder is initialised on the first create call, so one factory instance is made lazily and
     * then shared afterwards.
     */
    private static final class Holder {
        private static final EmptyFactory4 INSTANCE = new EmptyFactory4();
    }

    public static EmptyFactory4 create() {
        return Holder.INSTANCE;
    }

    public static RxErrorHandlerInitializer newInstance() {
        return new RxErrorHandlerInitializer();
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public RxErrorHandlerInitializer get() {
        return newInstance();
    }
}
