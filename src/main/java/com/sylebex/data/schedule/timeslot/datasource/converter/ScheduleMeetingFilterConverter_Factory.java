/*
 * Makes ScheduleMeetingFilterConverter objects, each built around the Gson instance taken from the
 * stored provider. create wraps that provider, and get passes its value through newInstance to the
 * converter constructor.
 */
package com.sylebex.data.schedule.timeslot.datasource.converter;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ScheduleMeetingFilterConverter_Factory implements Factory<ScheduleMeetingFilterConverter> {
    private final Provider<Gson> gsonProvider;

    public ScheduleMeetingFilterConverter_Factory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    @Override
    public ScheduleMeetingFilterConverter get() {
        // The provider is read on each call, so converters share one Gson only if that provider
        // returns the same one.
        return newInstance(this.gsonProvider.get());
    }

    public static ScheduleMeetingFilterConverter_Factory create(Provider<Gson> provider) {
        return new ScheduleMeetingFilterConverter_Factory(provider);
    }

    public static ScheduleMeetingFilterConverter newInstance(Gson gson) {
        return new ScheduleMeetingFilterConverter(gson);
    }
}
