/*
 * Dagger factory for RxSchedulerInitializer, which takes no dependencies; each get call constructs
 * another initializer.
 */
package app.init;

import dagger.internal.Factory;

public final class EmptyFactory3 implements Factory<RxSchedulerInitializer> {
    /**
     * Holder is initialised on the first create call, so one factory instance is made lazily and
     * then reused.
     */
    private static final class Holder {
        private static final EmptyFactory3 INSTANCE = new EmptyFactory3();
    }

    public static EmptyFactory3 create() {
        return Holder.INSTANCE;
    }

    public static RxSchedulerInitializer newInstance() {
        return new RxSchedulerInitializer();
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public RxSchedulerInitializer get() {
        return newInstance();
    }
}
