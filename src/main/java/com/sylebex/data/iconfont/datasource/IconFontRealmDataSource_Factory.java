package com.sylebex.data.iconfont.datasource;

import a60.d_2;

import io.realm.RealmConfiguration;

import n70.a_2;

/**
 * Builds an IconFontRealmDataSource around a RealmConfiguration read from the a_2.
 */
public final class IconFontRealmDataSource_Factory implements d_2<IconFontRealmDataSource> {
    private final a_2<RealmConfiguration> realmConfigurationProvider;

    public IconFontRealmDataSource_Factory(a_2<RealmConfiguration> provider) {
        this.realmConfigurationProvider = provider;
    }

    @Override
    public IconFontRealmDataSource get() {
        // A new data source is built on every call; no instance is kept here.
        return newInstance(this.realmConfigurationProvider.get());
    }

    public static IconFontRealmDataSource_Factory create(a_2<RealmConfiguration> provider) {
        return new IconFontRealmDataSource_Factory(provider);
    }

    public static IconFontRealmDataSource newInstance(RealmConfiguration realmConfiguration) {
        return new IconFontRealmDataSource(realmConfiguration);
    }
}
