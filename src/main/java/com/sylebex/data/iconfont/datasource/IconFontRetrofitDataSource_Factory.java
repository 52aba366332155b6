package com.sylebex.data.iconfont.datasource;

import a60.d_2;

import com.sylebex.data.iconfont.network.IconFontApi;

import n70.a_2;

/**
 * Wraps an IconFontApi read from the a_2 in a new IconFontRetrofitDataSource.
 */
public final class IconFontRetrofitDataSource_Factory implements d_2<IconFontRetrofitDataSource> {
    private final a_2<IconFontApi> iconFontApiProvider;

    public IconFontRetrofitDataSource_Factory(a_2<IconFontApi> provider) {
        this.iconFontApiProvider = provider;
    }

    @Override
    public IconFontRetrofitDataSource get() {
        // Nothing is cached, so two calls fetch the api twice and give two data sources.
        return newInstance(this.iconFontApiProvider.get());
    }

    public static IconFontRetrofitDataSource_Factory create(a_2<IconFontApi> provider) {
        return new IconFontRetrofitDataSource_Factory(provider);
    }

    public static IconFontRetrofitDataSource newInstance(IconFontApi iconFontApi) {
        return new IconFontRetrofitDataSource(iconFontApi);
    }
}
