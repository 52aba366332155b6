/*
 * Builds ScheduleMeetingFilterFirebaseRemoteDataSource objects from a RemoteConfig provider and a
 * ScheduleMeetingFilterConverter provider. create stores both providers in a new factory. Each get
 * asks the providers for their values and passes them to newInstance, which calls the data source
 * constructor.
 */
package com.sylebex.data.schedule.timeslot.datasource;

import dagger.internal.Factory;

import com.sylebex.data.schedule.timeslot.datasource.converter.ScheduleMeetingFilterConverter;

import config.RemoteConfig;

import javax.inject.Provider;

public final class ScheduleMeetingFilterFirebaseRemoteDataSource_Factory implements Factory<ScheduleMeetingFilterFirebaseRemoteDataSource> {
    private final Provider<RemoteConfig> remoteConfigControllerProvider;
    private final Provider<ScheduleMeetingFilterConverter> scheduleMeetingFilterConverterProvider;

    /**
     * The first provider must yield the RemoteConfig and the second the converter, since get
     * passes them to the constructor in that order.
     */
    public ScheduleMeetingFilterFirebaseRemoteDataSource_Factory(Provider<RemoteConfig> provider, Provider<ScheduleMeetingFilterConverter> provider2) {
        this.remoteConfigControllerProvider = provider;
        this.scheduleMeetingFilterConverterProvider = provider2;
    }

    @Override
    public ScheduleMeetingFilterFirebaseRemoteDataSource get() {
        // Both providers are queried on every call, so any sharing of config or converter between
        // data sources comes from how those providers are bound.
        return newInstance(this.remoteConfigControllerProvider.get(), this.scheduleMeetingFilterConverterProvider.get());
    }

    public static ScheduleMeetingFilterFirebaseRemoteDataSource_Factory create(Provider<RemoteConfig> provider, Provider<ScheduleMeetingFilterConverter> provider2) {
        return new ScheduleMeetingFilterFirebaseRemoteDataSource_Factory(provider, provider2);
    }

    public static ScheduleMeetingFilterFirebaseRemoteDataSource newInstance(RemoteConfig remoteConfig, ScheduleMeetingFilterConverter scheduleMeetingFilterConverter) {
        return new ScheduleMeetingFilterFirebaseRemoteDataSource(remoteConfig, scheduleMeetingFilterConverter);
    }
}
