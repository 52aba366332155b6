/*
 * Dagger factory for NewRelicUserTracker, which has no dependencies; each get call constructs
 * another tracker.
 */
package app.init;

import dagger.internal.Factory;

public final class EmptyFactory2 implements Factory<NewRelicUserTracker> {
    /**
     * Holder is initialised on the first create call, so one factory instance is made lazily and
     * then reused.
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

    @Override // dagger.internal.Factory, javax.inject.Provider
    public NewRelicUserTracker get() {
        return newInstance();
    }
}
