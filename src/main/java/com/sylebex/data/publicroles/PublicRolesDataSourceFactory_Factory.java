/*
 * Builds PublicRolesDataSourceFactory objects from a PublicRolesApi and a RealmConfiguration, each
 * taken from its own provider. get pulls both values, API first, and passes them to newInstance,
 * which calls the constructor. create only wraps the providers.
 */
package com.sylebex.data.publicroles;

import dagger.internal.Factory;

import com.sylebex.data.publicroles.network.PublicRolesApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class PublicRolesDataSourceFactory_Factory implements Factory<PublicRolesDataSourceFactory> {
    private final Provider<PublicRolesApi> publicRolesApiProvider;
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public PublicRolesDataSourceFactory_Factory(Provider<PublicRolesApi> provider, Provider<RealmConfiguration> provider2) {
        this.publicRolesApiProvider = provider;
        this.realmConfigurationProvider = provider2;
    }

    public static PublicRolesDataSourceFactory_Factory create(Provider<PublicRolesApi> provider, Provider<RealmConfiguration> provider2) {
        return new PublicRolesDataSourceFactory_Factory(provider, provider2);
    }

    public static PublicRolesDataSourceFactory newInstance(PublicRolesApi publicRolesApi, RealmConfiguration realmConfiguration) {
        return new PublicRolesDataSourceFactory(publicRolesApi, realmConfiguration);
    }

    @Override
    public PublicRolesDataSourceFactory get() {
        // Both providers are asked on each call, so repeated calls yield separate factory objects
        // even if the API and configuration are shared.
        return newInstance(this.publicRolesApiProvider.get(), this.realmConfigurationProvider.get());
    }
}
