/*
 * Builds a SearchConfigDataSourceProvider around a DataSourceFactory4 that is typed by three
 * source kinds for search config: network, disk and remote. get() asks the held Provider for that
 * factory and passes it to the constructor. The Provider is only consulted at request time.
 */
package com.sylebex.data.search.config;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory4;
import com.sylebex.data.search.config.datasource.SearchConfigDiskDataSource;
import com.sylebex.data.search.config.datasource.SearchConfigNetworkDataSource;
import com.sylebex.data.search.config.datasource.SearchConfigRemoteDataSource;

import javax.inject.Provider;

public final class SearchConfigDataSourceProvider_Factory implements Factory<SearchConfigDataSourceProvider> {
  /**
   * The three type arguments fix which network, disk and remote data source classes the factory
   * must produce; a DataSourceFactory4 with other type arguments would not match this binding.
   */
  private final Provider<DataSourceFactory4<SearchConfigNetworkDataSource, SearchConfigDiskDataSource, SearchConfigRemoteDataSource>> dataSourceFactoryProvider;

  public SearchConfigDataSourceProvider_Factory(
      Provider<DataSourceFactory4<SearchConfigNetworkDataSource, SearchConfigDiskDataSource, SearchConfigRemoteDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public SearchConfigDataSourceProvider get() {
    // Each call constructs a new SearchConfigDataSourceProvider, so any sharing of one instance
    // has to come from the caller.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static SearchConfigDataSourceProvider_Factory create(
      Provider<DataSourceFactory4<SearchConfigNetworkDataSource, SearchConfigDiskDataSource, SearchConfigRemoteDataSource>> dataSourceFactoryProvider) {
    return new SearchConfigDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static SearchConfigDataSourceProvider newInstance(
      DataSourceFactory4<SearchConfigNetworkDataSource, SearchConfigDiskDataSource, SearchConfigRemoteDataSource> dataSourceFactory) {
    return new SearchConfigDataSourceProvider(dataSourceFactory);
  }
}
