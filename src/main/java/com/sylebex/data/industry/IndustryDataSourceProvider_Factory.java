package com.sylebex.data.industry;

import a60.d_2;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.industry.datasource.IndustryDiskDataSource;
import com.sylebex.data.industry.datasource.IndustryNetworkDataSource;

import n70.a_2;

/**
 * Builds an IndustryDataSourceProvider from a DataSourceFactory typed on the industry network and
 * disk sources; these type arguments must match the constructor's parameter.
 */
public final class IndustryDataSourceProvider_Factory implements d_2<IndustryDataSourceProvider> {
    private final a_2<DataSourceFactory<IndustryNetworkDataSource, IndustryDiskDataSource>> dataSourceFactoryProvider;

    public IndustryDataSourceProvider_Factory(a_2<DataSourceFactory<IndustryNetworkDataSource, IndustryDiskDataSource>> provider) {
        this.dataSourceFactoryProvider = provider;
    }

    @Override
    public IndustryDataSourceProvider get() {
        // The DataSourceFactory is fetched anew on each call, and each call returns a new
        // provider.
        return newInstance(this.dataSourceFactoryProvider.get());
    }

    public static IndustryDataSourceProvider_Factory create(a_2<DataSourceFactory<IndustryNetworkDataSource, IndustryDiskDataSource>> provider) {
        return new IndustryDataSourceProvider_Factory(provider);
    }

    public static IndustryDataSourceProvider newInstance(DataSourceFactory<IndustryNetworkDataSource, IndustryDiskDataSource> dataSourceFactory) {
        return new IndustryDataSourceProvider(dataSourceFactory);
    }
}
