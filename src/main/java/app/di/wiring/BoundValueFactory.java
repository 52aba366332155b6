/*
 * Creates a DeepLinkUseCase around a BranchProviderContract. get() resolves the contract from the
 * single provider on each call and passes it to newInstance, so a new use case is made every time.
 */
package app.di.wiring;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoundValueFactory implements Factory<DeepLinkUseCase> {
    private final Provider<BranchProviderContract> provider;

    public BoundValueFactory(Provider<BranchProviderContract> provider) {
        this.provider = provider;
    }

    public static BoundValueFactory create(Provider<BranchProviderContract> provider) {
        return new BoundValueFactory(provider);
    }

    public static DeepLinkUseCase newInstance(BranchProviderContract branchProviderContract) {
        return new DeepLinkUseCase(branchProviderContract);
    }

    @Override
    public DeepLinkUseCase get() {
        return newInstance(this.provider.get());
    }
}
