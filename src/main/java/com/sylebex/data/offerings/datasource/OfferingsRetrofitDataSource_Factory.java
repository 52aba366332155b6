/*
 * Supplies OfferingsRetrofitDataSource objects, each wrapping an OfferingsApi taken from the
 * stored provider. get resolves the API and newInstance calls the constructor, and newInstance can
 * also be used alone.
 */
package com.sylebex.data.offerings.datasource;

import dagger.internal.Factory;

import com.sylebex.data.offerings.network.OfferingsApi;

import javax.inject.Provider;

public final class OfferingsRetrofitDataSource_Factory implements Factory<OfferingsRetrofitDataSource> {
    private final Provider<OfferingsApi> apiProvider;

    public OfferingsRetrofitDataSource_Factory(Provider<OfferingsApi> provider) {
        this.apiProvider = provider;
    }

    public static OfferingsRetrofitDataSource_Factory create(Provider<OfferingsApi> provider) {
        return new OfferingsRetrofitDataSource_Factory(provider);
    }

    public static OfferingsRetrofitDataSource newInstance(OfferingsApi offeringsApi) {
        return new OfferingsRetrofitDataSource(offeringsApi);
    }

    @Override
    public OfferingsRetrofitDataSource get() {
        // A new data source is built on every call.
        return newInstance(this.apiProvider.get());
    }
}
