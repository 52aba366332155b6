/*
 * Produces SettingsRetrofitDataSource instances for Dagger, each built around the SettingsApi
 * returned by the injected provider. create wraps a provider for component wiring, while
 * newInstance constructs the data source directly from an api that is already resolved.
 */
package com.sylebex.data.settings.datasource;

import dagger.internal.Factory;

import com.sylebex.data.settings.network.SettingsApi;

import javax.inject.Provider;

public final class SettingsRetrofitDataSource_Factory implements Factory<SettingsRetrofitDataSource> {
    private final Provider<SettingsApi> settingsApiProvider;

    public SettingsRetrofitDataSource_Factory(Provider<SettingsApi> provider) {
        this.settingsApiProvider = provider;
    }

    public static SettingsRetrofitDataSource_Factory create(Provider<SettingsApi> provider) {
        return new SettingsRetrofitDataSource_Factory(provider);
    }

    public static SettingsRetrofitDataSource newInstance(SettingsApi settingsApi) {
        return new SettingsRetrofitDataSource(settingsApi);
    }

    @Override
    public SettingsRetrofitDataSource get() {
        // Builds a new data source on every call; this factory keeps no cached instance.
        return newInstance(this.settingsApiProvider.get());
    }
}
