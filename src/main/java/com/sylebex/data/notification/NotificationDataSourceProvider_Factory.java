package com.sylebex.data.notification;

import a60.d_2;

import com.sylebex.data.base.DataSourceFactory3;
import com.sylebex.data.notification.datasource.NotificationDiskDataSource;
import com.sylebex.data.notification.datasource.NotificationMemoryDataSource;
import com.sylebex.data.notification.datasource.NotificationNetworkDataSource;

import n70.a_2;

/**
 * Wraps a three-source factory (network, disk, memory) in a NotificationDataSourceProvider.
 */
public final class NotificationDataSourceProvider_Factory implements d_2<NotificationDataSourceProvider> {
    /**
     * The type arguments must stay in network, disk, memory order to match the DataSourceFactory3
     * that newInstance takes.
     */
    private final a_2<DataSourceFactory3<NotificationNetworkDataSource, NotificationDiskDataSource, NotificationMemoryDataSource>> dataSourceFactoryProvider;

    public NotificationDataSourceProvider_Factory(a_2<DataSourceFactory3<NotificationNetworkDataSource, NotificationDiskDataSource, NotificationMemoryDataSource>> provider) {
        this.dataSourceFactoryProvider = provider;
    }

    public static NotificationDataSourceProvider_Factory create(a_2<DataSourceFactory3<NotificationNetworkDataSource, NotificationDiskDataSource, NotificationMemoryDataSource>> provider) {
        return new NotificationDataSourceProvider_Factory(provider);
    }

    public static NotificationDataSourceProvider newInstance(DataSourceFactory3<NotificationNetworkDataSource, NotificationDiskDataSource, NotificationMemoryDataSource> dataSourceFactory3) {
        return new NotificationDataSourceProvider(dataSourceFactory3);
    }

    @Override
    public NotificationDataSourceProvider get() {
        // Each call builds a new provider around whatever factory the provider hands back at that
        // moment.
        return newInstance(this.dataSourceFactoryProvider.get());
    }
}
