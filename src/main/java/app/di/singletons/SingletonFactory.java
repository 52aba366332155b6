/*
 * Stateless Dagger factory for DefaultSocialEventFactory. One shared factory is handed out, but
 * each get() still constructs a new DefaultSocialEventFactory.
 */
package app.di.singletons;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<DefaultSocialEventFactory> {
    /**
     * Holder class that is initialised on the first getInstance call, and JVM class initialisation
     * creates INSTANCE once.
     */
    private static final class InstanceHolder {

        private static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    public static SingletonFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public DefaultSocialEventFactory get() {
        return newInstance();
    }

    public static DefaultSocialEventFactory newInstance() {
        return new DefaultSocialEventFactory();
    }
}
