/*
 * Supplies SupportedSocialNetworksDataSourceProvider objects, which need no dependencies. Because
 * of that, the factory holds no state and is shared as a single instance.
 */
package com.sylebex.data.social;

import dagger.internal.Factory;

public final class SupportedSocialNetworksDataSourceProvider_Factory implements Factory<SupportedSocialNetworksDataSourceProvider> {

    /**
     * Holder-class idiom: the JVM initializes INSTANCE lazily and thread-safely the first time
     * create() touches this class.
     */
    private static final class InstanceHolder {
        private static final SupportedSocialNetworksDataSourceProvider_Factory INSTANCE = new SupportedSocialNetworksDataSourceProvider_Factory();
    }

    public static SupportedSocialNetworksDataSourceProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SupportedSocialNetworksDataSourceProvider newInstance() {
        return new SupportedSocialNetworksDataSourceProvider();
    }

    @Override
    public SupportedSocialNetworksDataSourceProvider get() {
        // Only the factory is shared; each call still returns a new provider object.
        return newInstance();
    }
}
