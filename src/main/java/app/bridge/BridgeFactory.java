package app.bridge;

import a60.d_2;

import contacts.request.provider.ContactRequestProviderContract;

import n70.a_2;

public final class BridgeFactory implements d_2<BridgeService> {

    private final a_2<ContactRequestProviderContract> provider;

    public BridgeFactory(a_2<ContactRequestProviderContract> provider) {
        this.provider = provider;
    }

    public static BridgeFactory create(a_2<ContactRequestProviderContract> provider) {
        return new BridgeFactory(provider);
    }

    /**
     * Static form builds a BridgeService from a provider value already in hand, without needing a
     * factory instance.
     */
    public static BridgeService provide(ContactRequestProviderContract requestProvider) {
        return new BridgeService(requestProvider);
    }

    @Override
    public BridgeService get() {
        return provide(provider.get());
    }
}
