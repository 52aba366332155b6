/*
 * Supplies OfferingsRealmDataSource objects, each built from a RealmConfiguration taken from the
 * stored provider when get is called. newInstance does the construction and can be called directly
 * with a configuration.
 */
package com.sylebex.data.offerings.datasource;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class OfferingsRealmDataSource_Factory implements Factory<OfferingsRealmDataSource> {
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public OfferingsRealmDataSource_Factory(Provider<RealmConfiguration> provider) {
        this.realmConfigurationProvider = provider;
    }

    public static OfferingsRealmDataSource_Factory create(Provider<RealmConfiguration> provider) {
        return new OfferingsRealmDataSource_Factory(provider);
    }

    public static OfferingsRealmDataSource newInstance(RealmConfiguration realmConfiguration) {
        return new OfferingsRealmDataSource(realmConfiguration);
    }

    @Override
    public OfferingsRealmDataSource get() {
        // Every call builds a new data source, though the configuration it receives may be shared.
        return newInstance(this.realmConfigurationProvider.get());
    }
}
