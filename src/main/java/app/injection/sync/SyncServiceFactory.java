/*
 * Builds RefreshDiscoverJob objects around a DiscoverySync taken from one provider. create only
 * stores the provider. Each get call fetches a DiscoverySync and constructs a new job through
 * newInstance.
 */
package app.injection.sync;

import dagger.internal.Factory;

import app.discovery2.DiscoverySync;

public final class SyncServiceFactory implements Factory<RefreshDiscoverJob> {

    private final javax.inject.Provider<DiscoverySync> provider;

    public SyncServiceFactory(javax.inject.Provider<DiscoverySync> provider) {
        this.provider = provider;
    }

    public static SyncServiceFactory create(javax.inject.Provider<DiscoverySync> provider) {
        return new SyncServiceFactory(provider);
    }

    public static RefreshDiscoverJob newInstance(DiscoverySync send) {
        return new RefreshDiscoverJob(send);
    }

    @Override
    public RefreshDiscoverJob get() {
        return newInstance(provider.get());
    }

}
