/*
 * Builds an IndustryDataSourceFactory from an IndustryApi and a RealmConfiguration. The
 * constructor and create only store the two Providers. They are resolved when get runs, which then
 * calls the static newInstance, so every get constructs a separate IndustryDataSourceFactory.
 * newInstance can also be called directly with both values.
 */
package com.sylebex.data.industry;

import dagger.internal.Factory;

import com.sylebex.data.industry.network.IndustryApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class IndustryDataSourceFactory_Factory implements Factory<IndustryDataSourceFactory> {
    /**
     * Despite its name, this field holds the IndustryApi Provider. get reads it first, then the
     * RealmConfiguration Provider.
     */
    private final Provider<IndustryApi> countryApiProvider;
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public IndustryDataSourceFactory_Factory(Provider<IndustryApi> apiProvider, Provider<RealmConfiguration> configurationProvider) {
        this.countryApiProvider = apiProvider;
        this.realmConfigurationProvider = configurationProvider;
    }

    @Override
    public IndustryDataSourceFactory get() {
        return newInstance(this.countryApiProvider.get(), this.realmConfigurationProvider.get());
    }

    public static IndustryDataSourceFactory_Factory create(Provider<IndustryApi> apiProvider, Provider<RealmConfiguration> configurationProvider) {
        return new IndustryDataSourceFactory_Factory(apiProvider, configurationProvider);
    }

    public static IndustryDataSourceFactory newInstance(IndustryApi industryApi, RealmConfiguration realmConfiguration) {
        return new IndustryDataSourceFactory(industryApi, realmConfiguration);
    }
}
