package app.core.factory;

import a60.d_2;

public final class ServiceFactory implements d_2<Service> {

    @Override
    public Service get() {
        // Each call builds a new Service; nothing is cached.
        return create();
    }

    /**
     * Returns one shared factory, built on first use when the holder class initialises.
     */
    public static ServiceFactory getInstance() {
        return ServiceFactory.SingletonHolder.INSTANCE;
    }

    public static Service create() {
        return new Service();
    }

    private static final class SingletonHolder {
        private static final ServiceFactory INSTANCE = new ServiceFactory();
    }
}
