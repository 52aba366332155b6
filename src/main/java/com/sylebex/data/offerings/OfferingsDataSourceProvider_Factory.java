/*
 * Builds OfferingsDataSourceProvider objects from a network and a disk offerings data source, each
 * taken from its own provider. get fetches both and hands them to newInstance, which calls the
 * constructor.
 */
package com.sylebex.data.offerings;

import dagger.internal.Factory;

import com.sylebex.data.offerings.datasource.OfferingsDiskDataSource;
import com.sylebex.data.offerings.datasource.OfferingsNetworkDataSource;

import javax.inject.Provider;

public final class OfferingsDataSourceProvider_Factory implements Factory<OfferingsDataSourceProvider> {
    private final Provider<OfferingsDiskDataSource> diskDataSourceProvider;
    private final Provider<OfferingsNetworkDataSource> networkDataSourceProvider;

    /**
     * Parameters arrive network first and disk second, matching newInstance and the constructor it
     * calls, though the fields are declared in the other order.
     */
    public OfferingsDataSourceProvider_Factory(Provider<OfferingsNetworkDataSource> provider, Provider<OfferingsDiskDataSource> provider2) {
        this.networkDataSourceProvider = provider;
        this.diskDataSourceProvider = provider2;
    }

    public static OfferingsDataSourceProvider_Factory create(Provider<OfferingsNetworkDataSource> provider, Provider<OfferingsDiskDataSource> provider2) {
        return new OfferingsDataSourceProvider_Factory(provider, provider2);
    }

    public static OfferingsDataSourceProvider newInstance(OfferingsNetworkDataSource offeringsNetworkDataSource, OfferingsDiskDataSource offeringsDiskDataSource) {
        return new OfferingsDataSourceProvider(offeringsNetworkDataSource, offeringsDiskDataSource);
    }

    @Override
    public OfferingsDataSourceProvider get() {
        // The network source is requested before the disk source on each call, and a new provider
        // object results every time.
        return newInstance(this.networkDataSourceProvider.get(), this.diskDataSourceProvider.get());
    }
}
