/*
 * Supplies SettingsFirebaseRemoteDataSource instances to Dagger by resolving three dependencies
 * and passing them to the data source's constructor: a RemoteConfig, a
 * ReadStatusForPublicRoleConverter and a ProfileRepository. create wraps providers into a factory,
 * newInstance builds from values that are already resolved, and get() joins the two by resolving
 * each provider and then calling newInstance.
 */
package com.sylebex.data.settings.datasource;

import dagger.internal.Factory;

import app.di.session.ProfileRepository;

import config.RemoteConfig;

import javax.inject.Provider;

public final class SettingsFirebaseRemoteDataSource_Factory implements Factory<SettingsFirebaseRemoteDataSource> {
    private final Provider<ReadStatusForPublicRoleConverter> converterProvider;
    private final Provider<RemoteConfig> remoteConfigControllerProvider;
    private final Provider<ProfileRepository> userProviderContractProvider;

    /**
     * Parameter order is config, converter, repository. It matches newInstance and the data source
     * constructor but not the order in which the fields are declared, so keep call sites aligned
     * with this signature.
     */
    public SettingsFirebaseRemoteDataSource_Factory(Provider<RemoteConfig> provider, Provider<ReadStatusForPublicRoleConverter> provider2, Provider<ProfileRepository> provider3) {
        this.remoteConfigControllerProvider = provider;
        this.converterProvider = provider2;
        this.userProviderContractProvider = provider3;
    }

    public static SettingsFirebaseRemoteDataSource_Factory create(Provider<RemoteConfig> provider, Provider<ReadStatusForPublicRoleConverter> provider2, Provider<ProfileRepository> provider3) {
        return new SettingsFirebaseRemoteDataSource_Factory(provider, provider2, provider3);
    }

    public static SettingsFirebaseRemoteDataSource newInstance(RemoteConfig remoteConfig, ReadStatusForPublicRoleConverter readStatusForPublicRoleConverter, ProfileRepository profileRepository) {
        return new SettingsFirebaseRemoteDataSource(remoteConfig, readStatusForPublicRoleConverter, profileRepository);
    }

    @Override
    public SettingsFirebaseRemoteDataSource get() {
        // All three providers are queried anew on each call, so every data source receives the
        // dependencies as the providers return them at that moment.
        return newInstance(this.remoteConfigControllerProvider.get(), this.converterProvider.get(), this.userProviderContractProvider.get());
    }
}
