/*
 * Assembles ScheduleTrackDataSourceFactory objects from three providers: the track API, the Realm
 * configuration and a ConferenceRepository. create keeps the providers, and get pulls one value
 * from each and passes them in that fixed order to newInstance, which calls the constructor.
 * Nothing is cached here, so every get produces a separate data source factory.
 */
package com.sylebex.data.schedule.track;

import dagger.internal.Factory;

import com.sylebex.data.schedule.track.network.ScheduleTrackApi;

import app.conference.data.ConferenceRepository;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ScheduleTrackDataSourceFactory_Factory implements Factory<ScheduleTrackDataSourceFactory> {
    private final Provider<ScheduleTrackApi> scheduleTrackApiProvider;
    private final Provider<RealmConfiguration> realmConfigurationProvider;
    /**
     * Despite its name, this field supplies the ConferenceRepository, which becomes the
     * constructor's third argument.
     */
    private final Provider<ConferenceRepository> scheduleTimeslotProviderContractProvider;

    public ScheduleTrackDataSourceFactory_Factory(Provider<ScheduleTrackApi> provider, Provider<RealmConfiguration> provider2, Provider<ConferenceRepository> provider3) {
        this.scheduleTrackApiProvider = provider;
        this.realmConfigurationProvider = provider2;
        this.scheduleTimeslotProviderContractProvider = provider3;
    }

    @Override
    public ScheduleTrackDataSourceFactory get() {
        // The providers are queried in field order: API, Realm configuration, then repository.
        return newInstance(this.scheduleTrackApiProvider.get(), this.realmConfigurationProvider.get(), this.scheduleTimeslotProviderContractProvider.get());
    }

    public static ScheduleTrackDataSourceFactory_Factory create(Provider<ScheduleTrackApi> provider, Provider<RealmConfiguration> provider2, Provider<ConferenceRepository> provider3) {
        return new ScheduleTrackDataSourceFactory_Factory(provider, provider2, provider3);
    }

    public static ScheduleTrackDataSourceFactory newInstance(ScheduleTrackApi scheduleTrackApi, RealmConfiguration realmConfiguration, ConferenceRepository conferenceRepository) {
        return new ScheduleTrackDataSourceFactory(scheduleTrackApi, realmConfiguration, conferenceRepository);
    }
}
