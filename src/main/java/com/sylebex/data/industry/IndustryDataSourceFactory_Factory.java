package com.sylebex.data.industry;

import a60.d_2;

import com.sylebex.data.industry.network.IndustryApi;

import io.realm.RealmConfiguration;

import n70.a_2;

/**
 * Builds an IndustryDataSourceFactory from an IndustryApi and a RealmConfiguration; the field
 * countryApiProvider holds the IndustryApi source.
 */
public final class IndustryDataSourceFactory_Factory implements d_2<IndustryDataSourceFactory> {
    private final a_2<IndustryApi> countryApiProvider;
    private final a_2<RealmConfiguration> realmConfigurationProvider;

    public IndustryDataSourceFactory_Factory(a_2<IndustryApi> apiProvider, a_2<RealmConfiguration> configurationProvider) {
        this.countryApiProvider = apiProvider;
        this.realmConfigurationProvider = configurationProvider;
    }

    @Override
    public IndustryDataSourceFactory get() {
        // Both values are fetched on each call, api before configuration, and a new factory is
        // returned each time.
        return newInstance(this.countryApiProvider.get(), this.realmConfigurationProvider.get());
    }

    public static IndustryDataSourceFactory_Factory create(a_2<IndustryApi> apiProvider, a_2<RealmConfiguration> configurationProvider) {
        return new IndustryDataSourceFactory_Factory(apiProvider, configurationProvider);
    }

    public static IndustryDataSourceFactory newInstance(IndustryApi industryApi, RealmConfiguration realmConfiguration) {
        return new IndustryDataSourceFactory(industryApi, realmConfiguration);
    }
}
