package app.data.repository;

import a60.d_2;

import app.repository3.Repository;

import n70.a_2;

/**
 * Each get() asks the supplier for a Repository and returns a new ContractSynchronizer; nothing is
 * cached.
 */
public final class SingleDependencyFactory implements d_2<ContractSynchronizer> {
    private final a_2<Repository> provider;

    public SingleDependencyFactory(a_2<Repository> provider) {
        this.provider = provider;
    }

    public static SingleDependencyFactory create(a_2<Repository> provider) {
        return new SingleDependencyFactory(provider);
    }

    public static ContractSynchronizer newInstance(Repository repository) {
        return new ContractSynchronizer(repository);
    }

    @Override
    public ContractSynchronizer get() {
        return newInstance(provider.get());
    }
}
