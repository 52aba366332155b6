/*
 * Builds FcmTokenDataSourceProvider objects for Dagger from a shared DataSourceFactory whose type
 * arguments are the FCM token network and disk data sources.
 */
package com.sylebex.data.token.fcm;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.token.fcm.datasource.FcmTokenDiskDataSource;
import com.sylebex.data.token.fcm.datasource.FcmTokenNetworkDataSource;

import javax.inject.Provider;

public final class FcmTokenDataSourceProvider_Factory implements Factory<FcmTokenDataSourceProvider> {
    /**
     * The whole generic type is the binding key, with the network source first and the disk source
     * second, so a factory bound with other type arguments or in another order cannot satisfy it.
     */
    private final Provider<DataSourceFactory<FcmTokenNetworkDataSource, FcmTokenDiskDataSource>> dataSourceFactoryProvider;

    public FcmTokenDataSourceProvider_Factory(Provider<DataSourceFactory<FcmTokenNetworkDataSource, FcmTokenDiskDataSource>> dataSourceFactoryProvider) {
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    }

    public static FcmTokenDataSourceProvider_Factory create(Provider<DataSourceFactory<FcmTokenNetworkDataSource, FcmTokenDiskDataSource>> dataSourceFactoryProvider) {
        return new FcmTokenDataSourceProvider_Factory(dataSourceFactoryProvider);
    }

    public static FcmTokenDataSourceProvider newInstance(DataSourceFactory<FcmTokenNetworkDataSource, FcmTokenDiskDataSource> dataSourceFactory) {
        return new FcmTokenDataSourceProvider(dataSourceFactory);
    }

    @Override
    public FcmTokenDataSourceProvider get() {
        // Resolves the data source factory on every call and returns a new provider, because this
        // class keeps no instance.
        return newInstance(dataSourceFactoryProvider.get());
    }
}
