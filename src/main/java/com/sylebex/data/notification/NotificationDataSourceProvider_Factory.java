/*
 * Supplies NotificationDataSourceProvider instances from one provider of a three-way data source
 * factory that pairs network, disk and memory notification sources. get reads that provider and
 * passes the result to newInstance, which calls the constructor. A caller that already holds a
 * factory can call newInstance directly.
 */
package com.sylebex.data.notification;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory3;
import com.sylebex.data.notification.datasource.NotificationDiskDataSource;
import com.sylebex.data.notification.datasource.NotificationMemoryDataSource;
import com.sylebex.data.notification.datasource.NotificationNetworkDataSource;

import javax.inject.Provider;

public final class NotificationDataSourceProvider_Factory implements Factory<NotificationDataSourceProvider> {
    private final Provider<DataSourceFactory3<NotificationNetworkDataSource, NotificationDiskDataSource, NotificationMemoryDataSource>> dataSourceFactoryProvider;

    public NotificationDataSourceProvider_Factory(Provider<DataSourceFactory3<NotificationNetworkDataSource, NotificationDiskDataSource, NotificationMemoryDataSource>> provider) {
        this.dataSourceFactoryProvider = provider;
    }

    public static NotificationDataSourceProvider_Factory create(Provider<DataSourceFactory3<NotificationNetworkDataSource, NotificationDiskDataSource, NotificationMemoryDataSource>> provider) {
        return new NotificationDataSourceProvider_Factory(provider);
    }

    public static NotificationDataSourceProvider newInstance(DataSourceFactory3<NotificationNetworkDataSource, NotificationDiskDataSource, NotificationMemoryDataSource> dataSourceFactory3) {
        return new NotificationDataSourceProvider(dataSourceFactory3);
    }

    @Override
    public NotificationDataSourceProvider get() {
        // The factory provider is read on each call, and a new NotificationDataSourceProvider is
        // built every time.
        return newInstance(this.dataSourceFactoryProvider.get());
    }
}
