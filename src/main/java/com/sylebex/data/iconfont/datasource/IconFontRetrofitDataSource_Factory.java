/*
 * Creates an IconFontRetrofitDataSource around an IconFontApi. get pulls the API from the Provider
 * at call time and forwards it to newInstance, which constructs a fresh data source on each call.
 */
package com.sylebex.data.iconfont.datasource;

import dagger.internal.Factory;

import com.sylebex.data.iconfont.network.IconFontApi;

import javax.inject.Provider;

/**
 * Wraps an IconFontApi read from the Provider in a new IconFontRetrofitDataSource.
 */
public final class IconFontRetrofitDataSource_Factory implements Factory<IconFontRetrofitDataSource> {
    private final Provider<IconFontApi> iconFontApiProvider;

    public IconFontRetrofitDataSource_Factory(Provider<IconFontApi> provider) {
        this.iconFontApiProvider = provider;
    }

    @Override
    public IconFontRetrofitDataSource get() {
        // The API lookup waits until this point, so the Provider need not be able to supply it
        // when the factory is created.
        return newInstance(this.iconFontApiProvider.get());
    }

    public static IconFontRetrofitDataSource_Factory create(Provider<IconFontApi> provider) {
        return new IconFontRetrofitDataSource_Factory(provider);
    }

    public static IconFontRetrofitDataSource newInstance(IconFontApi iconFontApi) {
        return new IconFontRetrofitDataSource(iconFontApi);
    }
}
