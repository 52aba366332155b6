/*
 * Builds an IndustryDataSourceProvider from one DataSourceFactory typed over the industry network
 * and disk data sources. get resolves that factory from the held Provider at call time and hands
 * it to newInstance. newInstance returns a new IndustryDataSourceProvider on every call.
 */
package com.sylebex.data.industry;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.industry.datasource.IndustryDiskDataSource;
import com.sylebex.data.industry.datasource.IndustryNetworkDataSource;

import javax.inject.Provider;

public final class IndustryDataSourceProvider_Factory implements Factory<IndustryDataSourceProvider> {
    /**
     * The Provider's type arguments must be exactly IndustryNetworkDataSource and
     * IndustryDiskDataSource for the constructor and create to accept it.
     */
    private final Provider<DataSourceFactory<IndustryNetworkDataSource, IndustryDiskDataSource>> dataSourceFactoryProvider;

    public IndustryDataSourceProvider_Factory(Provider<DataSourceFactory<IndustryNetworkDataSource, IndustryDiskDataSource>> provider) {
        this.dataSourceFactoryProvider = provider;
    }

    @Override
    public IndustryDataSourceProvider get() {
        return newInstance(this.dataSourceFactoryProvider.get());
    }

    public static IndustryDataSourceProvider_Factory create(Provider<DataSourceFactory<IndustryNetworkDataSource, IndustryDiskDataSource>> provider) {
        return new IndustryDataSourceProvider_Factory(provider);
    }

    public static IndustryDataSourceProvider newInstance(DataSourceFactory<IndustryNetworkDataSource, IndustryDiskDataSource> dataSourceFactory) {
        return new IndustryDataSourceProvider(dataSourceFactory);
    }
}
