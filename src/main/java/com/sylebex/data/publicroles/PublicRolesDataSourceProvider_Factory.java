package com.sylebex.data.publicroles;

import a60.d_2;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.publicroles.datasource.PublicRolesDiskDataSource;
import com.sylebex.data.publicroles.datasource.PublicRolesNetworkDataSource;

import n70.a_2;

/**
 * Wraps a two-source factory (network, disk) in a PublicRolesDataSourceProvider.
 */
public final class PublicRolesDataSourceProvider_Factory implements d_2<PublicRolesDataSourceProvider> {
    /**
     * The type arguments must stay in network, disk order to match the DataSourceFactory that
     * newInstance takes.
     */
    private final a_2<DataSourceFactory<PublicRolesNetworkDataSource, PublicRolesDiskDataSource>> dataSourceFactoryProvider;

    public PublicRolesDataSourceProvider_Factory(a_2<DataSourceFactory<PublicRolesNetworkDataSource, PublicRolesDiskDataSource>> provider) {
        this.dataSourceFactoryProvider = provider;
    }

    public static PublicRolesDataSourceProvider_Factory create(a_2<DataSourceFactory<PublicRolesNetworkDataSource, PublicRolesDiskDataSource>> provider) {
        return new PublicRolesDataSourceProvider_Factory(provider);
    }

    public static PublicRolesDataSourceProvider newInstance(DataSourceFactory<PublicRolesNetworkDataSource, PublicRolesDiskDataSource> dataSourceFactory) {
        return new PublicRolesDataSourceProvider(dataSourceFactory);
    }

    @Override
    public PublicRolesDataSourceProvider get() {
        // Each call builds a new provider around the factory current at that moment.
        return newInstance(this.dataSourceFactoryProvider.get());
    }
}
