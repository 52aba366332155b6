/*
 * Builds a ReadStatusForPublicRoleConverter for Dagger by taking a Gson instance from the injected
 * provider and passing it to the converter's constructor. Generated component code can either wrap
 * the provider through create or construct directly through newInstance.
 */
package com.sylebex.data.settings.datasource;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ReadStatusForPublicRoleConverter_Factory implements Factory<ReadStatusForPublicRoleConverter> {
    private final Provider<Gson> gsonProvider;

    public ReadStatusForPublicRoleConverter_Factory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }

    public static ReadStatusForPublicRoleConverter_Factory create(Provider<Gson> provider) {
        return new ReadStatusForPublicRoleConverter_Factory(provider);
    }

    public static ReadStatusForPublicRoleConverter newInstance(Gson gson) {
        return new ReadStatusForPublicRoleConverter(gson);
    }

    @Override
    public ReadStatusForPublicRoleConverter get() {
        // The Gson provider is asked again on every call, so each get() returns a new converter
        // built around whatever Gson that provider hands back.
        return newInstance(this.gsonProvider.get());
    }
}
