package app.injection.sync;

import a60.d_2;

import app.discovery2.DiscoverySync;

public final class SyncServiceFactory implements d_2<RefreshDiscoverJob> {

    private final n70.a_2<DiscoverySync> provider;

    public SyncServiceFactory(n70.a_2<DiscoverySync> provider) {
        this.provider = provider;
    }

    public static SyncServiceFactory create(n70.a_2<DiscoverySync> provider) {
        return new SyncServiceFactory(provider);
    }

    public static RefreshDiscoverJob newInstance(DiscoverySync send) {
        return new RefreshDiscoverJob(send);
    }

    @Override
    public RefreshDiscoverJob get() {
        // The provider is read on every call, so each job gets whichever DiscoverySync the
        // provider returns at that moment.
        return newInstance(provider.get());
    }

}
