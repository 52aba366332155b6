package com.sylebex.data.iconfont;

import a60.d_2;

import com.sylebex.data.iconfont.datasource.IconFontDiskDataSource;
import com.sylebex.data.iconfont.datasource.IconFontNetworkDataSource;

import n70.a_2;

/**
 * Builds an IconFontDataSourceProvider from two a_2 sources. create only stores them, so nothing
 * is resolved until get is called.
 */
public final class IconFontDataSourceProvider_Factory implements d_2<IconFontDataSourceProvider> {
    private final a_2<IconFontNetworkDataSource> networkDataSourceProvider;
    private final a_2<IconFontDiskDataSource> diskDataSourceProvider;

    public IconFontDataSourceProvider_Factory(a_2<IconFontNetworkDataSource> networkProvider, a_2<IconFontDiskDataSource> diskProvider) {
        this.networkDataSourceProvider = networkProvider;
        this.diskDataSourceProvider = diskProvider;
    }

    @Override
    public IconFontDataSourceProvider get() {
        // Each call fetches both sources again, network before disk by argument order, and returns
        // a new provider.
        return newInstance(this.networkDataSourceProvider.get(), this.diskDataSourceProvider.get());
    }

    public static IconFontDataSourceProvider_Factory create(a_2<IconFontNetworkDataSource> networkProvider, a_2<IconFontDiskDataSource> diskProvider) {
        return new IconFontDataSourceProvider_Factory(networkProvider, diskProvider);
    }

    public static IconFontDataSourceProvider newInstance(IconFontNetworkDataSource iconFontNetworkDataSource, IconFontDiskDataSource iconFontDiskDataSource) {
        return new IconFontDataSourceProvider(iconFontNetworkDataSource, iconFontDiskDataSource);
    }
}
