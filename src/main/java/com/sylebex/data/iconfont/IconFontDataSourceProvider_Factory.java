/*
 * Creates an IconFontDataSourceProvider from a network data source and a disk data source. Callers
 * can pass both values straight to the static newInstance, or hold Providers in an instance and
 * resolve them later. With the instance form, each get call queries both Providers again and
 * constructs a separate object.
 */
package com.sylebex.data.iconfont;

import dagger.internal.Factory;

import com.sylebex.data.iconfont.datasource.IconFontDiskDataSource;
import com.sylebex.data.iconfont.datasource.IconFontNetworkDataSource;

import javax.inject.Provider;

/**
 * Builds an IconFontDataSourceProvider from two Provider sources. create only stores them, so nothing
 * is resolved until get is called.
 */
public final class IconFontDataSourceProvider_Factory implements Factory<IconFontDataSourceProvider> {
    private final Provider<IconFontNetworkDataSource> networkDataSourceProvider;
    private final Provider<IconFontDiskDataSource> diskDataSourceProvider;

    public IconFontDataSourceProvider_Factory(Provider<IconFontNetworkDataSource> networkProvider, Provider<IconFontDiskDataSource> diskProvider) {
        this.networkDataSourceProvider = networkProvider;
        this.diskDataSourceProvider = diskProvider;
    }

    @Override
    public IconFontDataSourceProvider get() {
        // The network source is read before the disk source, and both are passed in the order
        // newInstance's parameters expect.
        return newInstance(this.networkDataSourceProvider.get(), this.diskDataSourceProvider.get());
    }

    public static IconFontDataSourceProvider_Factory create(Provider<IconFontNetworkDataSource> networkProvider, Provider<IconFontDiskDataSource> diskProvider) {
        return new IconFontDataSourceProvider_Factory(networkProvider, diskProvider);
    }

    /**
     * This static path skips the Providers entirely, so a caller that already holds both sources
     * can build one directly.
     */
    public static IconFontDataSourceProvider newInstance(IconFontNetworkDataSource iconFontNetworkDataSource, IconFontDiskDataSource iconFontDiskDataSource) {
        return new IconFontDataSourceProvider(iconFontNetworkDataSource, iconFontDiskDataSource);
    }
}
