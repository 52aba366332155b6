/*
 * Dagger factory for PlatformInitializer, which takes no dependencies; every get call constructs
 * another initializer.
 */
package app.init;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<PlatformInitializer> {
    /**
     * The JVM initialises Holder only when create first touches it, so one factory instance is
     * built lazily and then shared.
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

    @Override // dagger.internal.Factory, javax.inject.Provider
    public PlatformInitializer get() {
        return newInstance();
    }
}
