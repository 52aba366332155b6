/*
 * Supplies new ProviderBuilder objects through Dagger's Factory interface, using one shared
 * SimpleProvider instance.
 */
package app.provider;

import dagger.internal.Factory;

public final class SimpleProvider implements Factory<ProviderBuilder> {
    @Override
    public ProviderBuilder get() {
        // Every get returns a new builder; only the factory itself is shared.
        return createBuilder();
    }

    public static SimpleProvider instance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProviderBuilder createBuilder() {
        return new ProviderBuilder();
    }

    /**
     * INSTANCE is created on the first call to instance(), and JVM class initialization makes that
     * thread-safe without locks.
     */
    private static final class InstanceHolder {
        private static final SimpleProvider INSTANCE = new SimpleProvider();
    }
}
