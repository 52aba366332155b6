package com.sylebex.data.settings.datasource;

import a60.d_2;

import app.settings.Settings;

import app.value.ValueHolder;

import models.Optional;

import n70.a_2;

public final class SettingsPreferenceDataSource_Factory implements d_2<SettingsPreferenceDataSource> {
    /**
     * The holder's Optional may be empty. This class only passes the holder on and never reads it.
     */
    private final a_2<ValueHolder<Optional<Settings>>> settingsPreferenceProvider;

    public SettingsPreferenceDataSource_Factory(a_2<ValueHolder<Optional<Settings>>> provider) {
        this.settingsPreferenceProvider = provider;
    }

    public static SettingsPreferenceDataSource_Factory create(a_2<ValueHolder<Optional<Settings>>> provider) {
        return new SettingsPreferenceDataSource_Factory(provider);
    }

    public static SettingsPreferenceDataSource newInstance(ValueHolder<Optional<Settings>> valueHolder) {
        return new SettingsPreferenceDataSource(valueHolder);
    }

    @Override
    public SettingsPreferenceDataSource get() {
        // Returns a new data source per call, built around the holder fetched at that moment.
        return newInstance(this.settingsPreferenceProvider.get());
    }
}
