package com.sylebex.data.settings.datasource;

import a60.d_2;

import com.sylebex.data.settings.network.SettingsApi;

import n70.a_2;

public final class SettingsRetrofitDataSource_Factory implements d_2<SettingsRetrofitDataSource> {
    private final a_2<SettingsApi> settingsApiProvider;

    public SettingsRetrofitDataSource_Factory(a_2<SettingsApi> provider) {
        this.settingsApiProvider = provider;
    }

    public static SettingsRetrofitDataSource_Factory create(a_2<SettingsApi> provider) {
        return new SettingsRetrofitDataSource_Factory(provider);
    }

    public static SettingsRetrofitDataSource newInstance(SettingsApi settingsApi) {
        return new SettingsRetrofitDataSource(settingsApi);
    }

    @Override
    public SettingsRetrofitDataSource get() {
        // Returns a new data source per call, built around the API fetched at that moment. The
        // factory keeps only the source, never the API.
        return newInstance(this.settingsApiProvider.get());
    }
}
