/*
 * Creates an IconFontRealmDataSource from a RealmConfiguration. get reads the configuration from
 * the Provider each time and passes it to newInstance, so every call yields a new data source
 * object.
 */
package com.sylebex.data.iconfont.datasource;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Builds an IconFontRealmDataSource around a RealmConfiguration read from the Provider.
 */
public final class IconFontRealmDataSource_Factory implements Factory<IconFontRealmDataSource> {
    private final Provider<RealmConfiguration> realmConfigurationProvider;

    public IconFontRealmDataSource_Factory(Provider<RealmConfiguration> provider) {
        this.realmConfigurationProvider = provider;
    }

    @Override
    public IconFontRealmDataSource get() {
        return newInstance(this.realmConfigurationProvider.get());
    }

    public static IconFontRealmDataSource_Factory create(Provider<RealmConfiguration> provider) {
        return new IconFontRealmDataSource_Factory(provider);
    }

    public static IconFontRealmDataSource newInstance(RealmConfiguration realmConfiguration) {
        // A caller that already holds a configuration can use this static form without any
        // Provider.
        return new IconFontRealmDataSource(realmConfiguration);
    }
}
