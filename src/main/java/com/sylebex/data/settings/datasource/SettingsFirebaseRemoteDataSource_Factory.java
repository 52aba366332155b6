package com.sylebex.data.settings.datasource;

import a60.d_2;

import app.di.session.ProfileRepository;

import config.RemoteConfig;

import n70.a_2;

public final class SettingsFirebaseRemoteDataSource_Factory implements d_2<SettingsFirebaseRemoteDataSource> {
    private final a_2<ReadStatusForPublicRoleConverter> converterProvider;
    private final a_2<RemoteConfig> remoteConfigControllerProvider;
    private final a_2<ProfileRepository> userProviderContractProvider;

    /**
     * Arguments come in the order remote config, converter, profile repository, which is not the
     * field order. The data source constructor takes them in that same order.
     */
    public SettingsFirebaseRemoteDataSource_Factory(a_2<RemoteConfig> provider, a_2<ReadStatusForPublicRoleConverter> provider2, a_2<ProfileRepository> provider3) {
        this.remoteConfigControllerProvider = provider;
        this.converterProvider = provider2;
        this.userProviderContractProvider = provider3;
    }

    public static SettingsFirebaseRemoteDataSource_Factory create(a_2<RemoteConfig> provider, a_2<ReadStatusForPublicRoleConverter> provider2, a_2<ProfileRepository> provider3) {
        return new SettingsFirebaseRemoteDataSource_Factory(provider, provider2, provider3);
    }

    public static SettingsFirebaseRemoteDataSource newInstance(RemoteConfig remoteConfig, ReadStatusForPublicRoleConverter readStatusForPublicRoleConverter, ProfileRepository profileRepository) {
        return new SettingsFirebaseRemoteDataSource(remoteConfig, readStatusForPublicRoleConverter, profileRepository);
    }

    @Override
    public SettingsFirebaseRemoteDataSource get() {
        // Every call fetches all three dependencies afresh and returns a new data source, so no
        // instance is shared across calls.
        return newInstance(this.remoteConfigControllerProvider.get(), this.converterProvider.get(), this.userProviderContractProvider.get());
    }
}
