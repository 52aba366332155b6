/*
 * Produces the ScheduleTrackApi by delegating to a ScheduleTrackModule method that takes a
 * Retrofit instance. The factory keeps the module and a Retrofit provider. Each get reads the
 * provider and calls the static helper, which invokes the module and rejects a null result.
 */
package com.sylebex.data.schedule.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.schedule.track.network.ScheduleTrackApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScheduleTrackModule_ProvideScheduleTrackApi$data_cesReleaseFactory implements Factory<ScheduleTrackApi> {
    /**
     * Module instance whose provide method actually builds the API; it is fixed for the factory's
     * lifetime.
     */
    private final ScheduleTrackModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ScheduleTrackModule_ProvideScheduleTrackApi$data_cesReleaseFactory(ScheduleTrackModule scheduleTrackModule, Provider<Retrofit> provider) {
        this.module = scheduleTrackModule;
        this.retrofitProvider = provider;
    }

    @Override
    public ScheduleTrackApi get() {
        return provideScheduleTrackApi$data_cesRelease(this.module, this.retrofitProvider.get());
    }

    public static ScheduleTrackModule_ProvideScheduleTrackApi$data_cesReleaseFactory create(ScheduleTrackModule scheduleTrackModule, Provider<Retrofit> provider) {
        return new ScheduleTrackModule_ProvideScheduleTrackApi$data_cesReleaseFactory(scheduleTrackModule, provider);
    }

    public static ScheduleTrackApi provideScheduleTrackApi$data_cesRelease(ScheduleTrackModule scheduleTrackModule, Retrofit retrofit) {
        // Dagger's Preconditions.checkNotNullFromProvides throws NullPointerException if the
        // module returns null, so callers never get a null API.
        return Preconditions.checkNotNullFromProvides(scheduleTrackModule.provideScheduleTrackApi$data_cesRelease(retrofit));
    }
}
