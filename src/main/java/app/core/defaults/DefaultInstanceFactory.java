package app.core.defaults;

import a60.d_2;

public final class DefaultInstanceFactory implements d_2<DefaultInstance> {

    // Holds the lazily created shared factory.
    private static final class DefaultSingletonHolder {
        private static final DefaultInstanceFactory instance = new DefaultInstanceFactory();
    }

    public static DefaultInstanceFactory getInstance() {
        return DefaultSingletonHolder.instance;
    }

    /**
     * Each call builds a new DefaultInstance; only the factory itself is shared, never the objects
     * it returns.
     */
    public static DefaultInstance newInstance() {
        return new DefaultInstance();
    }

    @Override
    public DefaultInstance get() {
        return newInstance();
    }
}
