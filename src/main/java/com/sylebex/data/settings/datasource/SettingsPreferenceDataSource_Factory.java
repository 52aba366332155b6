/*
 * Creates SettingsPreferenceDataSource objects for Dagger from a ValueHolder that wraps an
 * optional Settings value, which it takes from an injected provider. The holder goes to the
 * constructor exactly as the provider returns it, with no check or transformation here.
 */
package com.sylebex.data.settings.datasource;

import dagger.internal.Factory;

import app.settings.Settings;

import app.value.ValueHolder;

import models.Optional;

import javax.inject.Provider;

public final class SettingsPreferenceDataSource_Factory implements Factory<SettingsPreferenceDataSource> {
    private final Provider<ValueHolder<Optional<Settings>>> settingsPreferenceProvider;

    public SettingsPreferenceDataSource_Factory(Provider<ValueHolder<Optional<Settings>>> provider) {
        this.settingsPreferenceProvider = provider;
    }

    public static SettingsPreferenceDataSource_Factory create(Provider<ValueHolder<Optional<Settings>>> provider) {
        return new SettingsPreferenceDataSource_Factory(provider);
    }

    public static SettingsPreferenceDataSource newInstance(ValueHolder<Optional<Settings>> valueHolder) {
        return new SettingsPreferenceDataSource(valueHolder);
    }

    @Override
    public SettingsPreferenceDataSource get() {
        // The holder is resolved only when a data source is requested, not when the factory is
        // built, and a new data source is made on each call.
        return newInstance(this.settingsPreferenceProvider.get());
    }
}
