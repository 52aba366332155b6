/*
 * Builds SearchAppearanceDataSourceFactory objects from five providers: an AlgoliaClient, a Realm
 * configuration, a RemoteConfig, a ValueHolder of Long and a ProfileRepository. create stores
 * them. Each get pulls one value from every provider and passes the five values, in field order,
 * through newInstance to the constructor. The factory keeps no instance of its own, so repeated
 * get calls yield distinct data source factories.
 */
package com.sylebex.data.search.appearance;

import dagger.internal.Factory;

import app.di.session.ProfileRepository;

import app.value.ValueHolder;

import com.sylebex.data.search.base.datasource.AlgoliaClient;

import config.RemoteConfig;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class SearchAppearanceDataSourceFactory_Factory implements Factory<SearchAppearanceDataSourceFactory> {
    private final Provider<AlgoliaClient> clientProvider;
    private final Provider<RealmConfiguration> realmConfigurationProvider;
    private final Provider<RemoteConfig> remoteConfigControllerProvider;
    /**
     * Supplies a ValueHolder wrapping a Long, given to the constructor as its fourth argument.
     */
    private final Provider<ValueHolder<Long>> appearancePerPageProvider;
    /**
     * Provides the ProfileRepository, which is the constructor's fifth and last argument.
     */
    private final Provider<ProfileRepository> userProviderContractProvider;

    public SearchAppearanceDataSourceFactory_Factory(Provider<AlgoliaClient> provider, Provider<RealmConfiguration> provider2, Provider<RemoteConfig> provider3, Provider<ValueHolder<Long>> provider4, Provider<ProfileRepository> provider5) {
        this.clientProvider = provider;
        this.realmConfigurationProvider = provider2;
        this.remoteConfigControllerProvider = provider3;
        this.appearancePerPageProvider = provider4;
        this.userProviderContractProvider = provider5;
    }

    @Override
    public SearchAppearanceDataSourceFactory get() {
        // Argument order matters here, because the constructor takes the client, Realm
        // configuration, remote config, value holder and profile repository positionally.
        return newInstance(this.clientProvider.get(), this.realmConfigurationProvider.get(), this.remoteConfigControllerProvider.get(), this.appearancePerPageProvider.get(), this.userProviderContractProvider.get());
    }

    public static SearchAppearanceDataSourceFactory_Factory create(Provider<AlgoliaClient> provider, Provider<RealmConfiguration> provider2, Provider<RemoteConfig> provider3, Provider<ValueHolder<Long>> provider4, Provider<ProfileRepository> provider5) {
        return new SearchAppearanceDataSourceFactory_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Static entry point that allows construction with ready-made dependencies without creating a
     * factory.
     */
    public static SearchAppearanceDataSourceFactory newInstance(AlgoliaClient algoliaClient, RealmConfiguration realmConfiguration, RemoteConfig remoteConfig, ValueHolder<Long> valueHolder, ProfileRepository profileRepository) {
        return new SearchAppearanceDataSourceFactory(algoliaClient, realmConfiguration, remoteConfig, valueHolder, profileRepository);
    }
}
