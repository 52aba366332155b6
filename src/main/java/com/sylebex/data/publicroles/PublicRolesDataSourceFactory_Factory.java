package com.sylebex.data.publicroles;

import a60.d_2;

import com.sylebex.data.publicroles.network.PublicRolesApi;

import io.realm.RealmConfiguration;

import n70.a_2;

/**
 * Builds a PublicRolesDataSourceFactory from the public roles API and a Realm configuration. Each
 * get() makes a new instance rather than returning a shared one.
 */
public final class PublicRolesDataSourceFactory_Factory implements d_2<PublicRolesDataSourceFactory> {
    private final a_2<PublicRolesApi> publicRolesApiProvider;
    private final a_2<RealmConfiguration> realmConfigurationProvider;

    public PublicRolesDataSourceFactory_Factory(a_2<PublicRolesApi> provider, a_2<RealmConfiguration> provider2) {
        this.publicRolesApiProvider = provider;
        this.realmConfigurationProvider = provider2;
    }

    public static PublicRolesDataSourceFactory_Factory create(a_2<PublicRolesApi> provider, a_2<RealmConfiguration> provider2) {
        return new PublicRolesDataSourceFactory_Factory(provider, provider2);
    }

    public static PublicRolesDataSourceFactory newInstance(PublicRolesApi publicRolesApi, RealmConfiguration realmConfiguration) {
        return new PublicRolesDataSourceFactory(publicRolesApi, realmConfiguration);
    }

    @Override
    public PublicRolesDataSourceFactory get() {
        // Both providers are read on each call, API first, in the constructor's parameter order.
        return newInstance(this.publicRolesApiProvider.get(), this.realmConfigurationProvider.get());
    }
}
