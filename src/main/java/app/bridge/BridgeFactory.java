/*
 * Dagger factory that builds a BridgeService from a ContactRequestProviderContract; get resolves
 * the provider at call time and hands the result to the static provide, so each get call
 * constructs a fresh BridgeService.
 */
package app.bridge;

import dagger.internal.Factory;

import contacts.request.provider.ContactRequestProviderContract;

import javax.inject.Provider;

public final class BridgeFactory implements Factory<BridgeService> {

    private final Provider<ContactRequestProviderContract> provider;

    public BridgeFactory(Provider<ContactRequestProviderContract> provider) {
        this.provider = provider;
    }

    public static BridgeFactory create(Provider<ContactRequestProviderContract> provider) {
        return new BridgeFactory(provider);
    }

    /**
     * Static path used by get and callable directly when the contract is already in hand; no null
     * check is applied here.
     */
    public static BridgeService provide(ContactRequestProviderContract requestProvider) {
        return new BridgeService(requestProvider);
    }

    @Override
    public BridgeService get() {
        return provide(provider.get());
    }
}
