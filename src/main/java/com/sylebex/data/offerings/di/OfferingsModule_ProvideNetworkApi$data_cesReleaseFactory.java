/*
 * Supplies the OfferingsApi binding through an OfferingsModule method that takes a Retrofit
 * instance. The factory holds the module and a Retrofit provider. get resolves Retrofit on each
 * call and goes through the static method, which calls the module and checks the result.
 */
package com.sylebex.data.offerings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.offerings.network.OfferingsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OfferingsModule_ProvideNetworkApi$data_cesReleaseFactory implements Factory<OfferingsApi> {
    private final OfferingsModule module;
    private final Provider<Retrofit> retrofitProvider;

    public OfferingsModule_ProvideNetworkApi$data_cesReleaseFactory(OfferingsModule offeringsModule, Provider<Retrofit> provider) {
        this.module = offeringsModule;
        this.retrofitProvider = provider;
    }

    public static OfferingsModule_ProvideNetworkApi$data_cesReleaseFactory create(OfferingsModule offeringsModule, Provider<Retrofit> provider) {
        return new OfferingsModule_ProvideNetworkApi$data_cesReleaseFactory(offeringsModule, provider);
    }

    /**
     * Static, so callers holding their own module and Retrofit can use the same path. The module's
     * result passes through Preconditions.e before it is returned.
     */
    public static OfferingsApi provideNetworkApi$data_cesRelease(OfferingsModule offeringsModule, Retrofit retrofit) {
        // A null from the module method raises a NullPointerException here, and any other value is
        // returned as is.
        return Preconditions.checkNotNullFromProvides(offeringsModule.provideNetworkApi$data_cesRelease(retrofit));
    }

    @Override
    public OfferingsApi get() {
        return provideNetworkApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }
}
