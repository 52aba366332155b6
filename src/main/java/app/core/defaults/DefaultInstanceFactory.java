/*
 * Stateless Dagger factory whose get builds a new DefaultInstance each time through newInstance;
 * the one shared factory object comes from getInstance via a nested holder class.
 */
package app.core.defaults;

import dagger.internal.Factory;

public final class DefaultInstanceFactory implements Factory<DefaultInstance> {

    // Holds the lazily created shared factory.
    private static final class DefaultSingletonHolder {
        /**
         * The JVM initializes the holder class on the first getInstance call, so this runs once
         * and is thread-safe without locking.
         */
        private static final DefaultInstanceFactory instance = new DefaultInstanceFactory();
    }

    public static DefaultInstanceFactory getInstance() {
        return DefaultSingletonHolder.instance;
    }

    public static DefaultInstance newInstance() {
        return new DefaultInstance();
    }

    @Override
    public DefaultInstance get() {
        return newInstance();
    }
}
