/*
 * A shared singleton factory for DiscoveryItemMapper, which takes no dependencies. getInstance
 * always returns the same factory, while get() and newInstance build a new mapper on every call.
 */
package app.di.network;

import dagger.internal.Factory;

public final class NetworkModuleFactory implements Factory<DiscoveryItemMapper> {

    /**
     * The nested holder class defers creating INSTANCE until the first getInstance call, and JVM
     * class initialization runs that creation once.
     */
    private static final class Holder {
        private static final NetworkModuleFactory INSTANCE = new NetworkModuleFactory();
    }

    public static NetworkModuleFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static DiscoveryItemMapper newInstance() {
        return new DiscoveryItemMapper();
    }

    @Override
    public DiscoveryItemMapper get() {
        return newInstance();
    }
}
