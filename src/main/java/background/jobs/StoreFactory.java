/*
 * Dagger factory for JobDependenciesProvider. On each call, get() reads the RemoteConfig from
 * sourceProvider and passes it to newStore, which builds a new instance.
 */
package background.jobs;

import dagger.internal.Factory;

import config.RemoteConfig;

import javax.inject.Provider;

public final class StoreFactory implements Factory<JobDependenciesProvider> {
    private final Provider<RemoteConfig> sourceProvider;

    public StoreFactory(Provider<RemoteConfig> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static StoreFactory create(Provider<RemoteConfig> sourceProvider) {
        return new StoreFactory(sourceProvider);
    }

    @Override
    public JobDependenciesProvider get() {
        return newStore(sourceProvider.get());
    }

    public static JobDependenciesProvider newStore(RemoteConfig remoteConfig) {
        return new JobDependenciesProvider(remoteConfig);
    }
}
