/*
 * Builds a ContractSynchronizer from a Repository, asking the provider for the Repository only
 * inside get(). Nothing is resolved when the factory is created.
 */
package app.data.repository;

import dagger.internal.Factory;

import app.repository3.Repository;

import javax.inject.Provider;

public final class SingleDependencyFactory implements Factory<ContractSynchronizer> {
    private final Provider<Repository> provider;

    public SingleDependencyFactory(Provider<Repository> provider) {
        this.provider = provider;
    }

    public static SingleDependencyFactory create(Provider<Repository> provider) {
        return new SingleDependencyFactory(provider);
    }

    public static ContractSynchronizer newInstance(Repository repository) {
        return new ContractSynchronizer(repository);
    }

    @Override
    public ContractSynchronizer get() {
        // Each call constructs a new synchronizer, even when the provider returns the same
        // Repository as before.
        return newInstance(provider.get());
    }
}
