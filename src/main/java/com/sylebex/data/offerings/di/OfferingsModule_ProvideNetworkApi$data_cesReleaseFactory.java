package com.sylebex.data.offerings.di;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.offerings.network.OfferingsApi;

import n70.a_2;

import retrofit2.Retrofit;

/**
 * Supplies the OfferingsApi that OfferingsModule builds from Retrofit.
 */
public final class OfferingsModule_ProvideNetworkApi$data_cesReleaseFactory implements d_2<OfferingsApi> {
    private final OfferingsModule module;
    private final a_2<Retrofit> retrofitProvider;

    public OfferingsModule_ProvideNetworkApi$data_cesReleaseFactory(OfferingsModule offeringsModule, a_2<Retrofit> provider) {
        this.module = offeringsModule;
        this.retrofitProvider = provider;
    }

    public static OfferingsModule_ProvideNetworkApi$data_cesReleaseFactory create(OfferingsModule offeringsModule, a_2<Retrofit> provider) {
        return new OfferingsModule_ProvideNetworkApi$data_cesReleaseFactory(offeringsModule, provider);
    }

    /**
     * Static, so callers holding their own module and Retrofit can use the same path. The module's
     * result passes through h_2.e before it is returned.
     */
    public static OfferingsApi provideNetworkApi$data_cesRelease(OfferingsModule offeringsModule, Retrofit retrofit) {
        return h_2.e(offeringsModule.provideNetworkApi$data_cesRelease(retrofit));
    }

    @Override
    public OfferingsApi get() {
        // Each get() reads Retrofit again and calls the module method again.
        return provideNetworkApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }
}
