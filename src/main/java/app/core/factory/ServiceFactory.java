/*
 * Hands out a new Service on every get() or create() call, while the factory itself is a single
 * shared instance.
 */
package app.core.factory;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<Service> {

    @Override
    public Service get() {
        return create();
    }

    public static ServiceFactory getInstance() {
        return ServiceFactory.SingletonHolder.INSTANCE;
    }

    public static Service create() {
        return new Service();
    }

    /**
     * The JVM loads this holder on the first getInstance() call, so INSTANCE is created lazily and
     * only once.
     */
    private static final class SingletonHolder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();
    }
}
