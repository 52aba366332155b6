package com.sylebex.data.offerings.datasource;

import a60.d_2;

import com.sylebex.data.offerings.network.OfferingsApi;

import n70.a_2;

/**
 * Creates an OfferingsRetrofitDataSource bound to OfferingsApi.
 */
public final class OfferingsRetrofitDataSource_Factory implements d_2<OfferingsRetrofitDataSource> {
    private final a_2<OfferingsApi> apiProvider;

    public OfferingsRetrofitDataSource_Factory(a_2<OfferingsApi> provider) {
        this.apiProvider = provider;
    }

    public static OfferingsRetrofitDataSource_Factory create(a_2<OfferingsApi> provider) {
        return new OfferingsRetrofitDataSource_Factory(provider);
    }

    public static OfferingsRetrofitDataSource newInstance(OfferingsApi offeringsApi) {
        return new OfferingsRetrofitDataSource(offeringsApi);
    }

    @Override
    public OfferingsRetrofitDataSource get() {
        // Builds a new data source on each get(), taking the API from its provider each time.
        return newInstance(this.apiProvider.get());
    }
}
