/*
 * Supplies PublicRolesDataSourceProvider objects from a provider of a two-way data source factory
 * that pairs a network and a disk public roles source. get resolves that factory and hands it to
 * newInstance, which calls the constructor and can also be used directly.
 */
package com.sylebex.data.publicroles;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.publicroles.datasource.PublicRolesDiskDataSource;
import com.sylebex.data.publicroles.datasource.PublicRolesNetworkDataSource;

import javax.inject.Provider;

public final class PublicRolesDataSourceProvider_Factory implements Factory<PublicRolesDataSourceProvider> {
    private final Provider<DataSourceFactory<PublicRolesNetworkDataSource, PublicRolesDiskDataSource>> dataSourceFactoryProvider;

    public PublicRolesDataSourceProvider_Factory(Provider<DataSourceFactory<PublicRolesNetworkDataSource, PublicRolesDiskDataSource>> provider) {
        this.dataSourceFactoryProvider = provider;
    }

    public static PublicRolesDataSourceProvider_Factory create(Provider<DataSourceFactory<PublicRolesNetworkDataSource, PublicRolesDiskDataSource>> provider) {
        return new PublicRolesDataSourceProvider_Factory(provider);
    }

    public static PublicRolesDataSourceProvider newInstance(DataSourceFactory<PublicRolesNetworkDataSource, PublicRolesDiskDataSource> dataSourceFactory) {
        return new PublicRolesDataSourceProvider(dataSourceFactory);
    }

    @Override
    public PublicRolesDataSourceProvider get() {
        // The provider is read again on each call, and a new PublicRolesDataSourceProvider is
        // returned every time.
        return newInstance(this.dataSourceFactoryProvider.get());
    }
}
