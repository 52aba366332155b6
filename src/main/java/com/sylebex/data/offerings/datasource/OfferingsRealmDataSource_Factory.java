package com.sylebex.data.offerings.datasource;

import a60.d_2;

import io.realm.RealmConfiguration;

import n70.a_2;

/**
 * Creates an OfferingsRealmDataSource around the Realm configuration.
 */
public final class OfferingsRealmDataSource_Factory implements d_2<OfferingsRealmDataSource> {
    private final a_2<RealmConfiguration> realmConfigurationProvider;

    public OfferingsRealmDataSource_Factory(a_2<RealmConfiguration> provider) {
        this.realmConfigurationProvider = provider;
    }

    public static OfferingsRealmDataSource_Factory create(a_2<RealmConfiguration> provider) {
        return new OfferingsRealmDataSource_Factory(provider);
    }

    public static OfferingsRealmDataSource newInstance(RealmConfiguration realmConfiguration) {
        return new OfferingsRealmDataSource(realmConfiguration);
    }

    @Override
    public OfferingsRealmDataSource get() {
        // The configuration is taken from its provider on each call, and each call returns a
        // separate data source.
        return newInstance(this.realmConfigurationProvider.get());
    }
}
