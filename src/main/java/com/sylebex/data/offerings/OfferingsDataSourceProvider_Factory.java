package com.sylebex.data.offerings;

import a60.d_2;

import com.sylebex.data.offerings.datasource.OfferingsDiskDataSource;
import com.sylebex.data.offerings.datasource.OfferingsNetworkDataSource;

import n70.a_2;

/**
 * Builds an OfferingsDataSourceProvider from a network source and a disk source, and makes a new
 * one on each get().
 */
public final class OfferingsDataSourceProvider_Factory implements d_2<OfferingsDataSourceProvider> {
    private final a_2<OfferingsDiskDataSource> diskDataSourceProvider;
    private final a_2<OfferingsNetworkDataSource> networkDataSourceProvider;

    /**
     * Parameters run network then disk, the reverse of the field declarations. create, newInstance
     * and get all follow the parameter order.
     */
    public OfferingsDataSourceProvider_Factory(a_2<OfferingsNetworkDataSource> provider, a_2<OfferingsDiskDataSource> provider2) {
        this.networkDataSourceProvider = provider;
        this.diskDataSourceProvider = provider2;
    }

    public static OfferingsDataSourceProvider_Factory create(a_2<OfferingsNetworkDataSource> provider, a_2<OfferingsDiskDataSource> provider2) {
        return new OfferingsDataSourceProvider_Factory(provider, provider2);
    }

    public static OfferingsDataSourceProvider newInstance(OfferingsNetworkDataSource offeringsNetworkDataSource, OfferingsDiskDataSource offeringsDiskDataSource) {
        return new OfferingsDataSourceProvider(offeringsNetworkDataSource, offeringsDiskDataSource);
    }

    @Override
    public OfferingsDataSourceProvider get() {
        return newInstance(this.networkDataSourceProvider.get(), this.diskDataSourceProvider.get());
    }
}
