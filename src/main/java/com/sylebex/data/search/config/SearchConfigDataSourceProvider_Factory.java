package com.sylebex.data.search.config;

import a60.d_2;

import com.sylebex.data.base.DataSourceFactory4;
import com.sylebex.data.search.config.datasource.SearchConfigDiskDataSource;
import com.sylebex.data.search.config.datasource.SearchConfigNetworkDataSource;
import com.sylebex.data.search.config.datasource.SearchConfigRemoteDataSource;

import n70.a_2;

/**
 * Wraps a DataSourceFactory4 that is typed over the network, disk and remote search-config data
 * sources into a SearchConfigDataSourceProvider.
 */
public final class SearchConfigDataSourceProvider_Factory implements d_2<SearchConfigDataSourceProvider> {
  /**
   * newInstance hands this to the SearchConfigDataSourceProvider constructor, so the type
   * arguments must stay in this network, disk, remote order.
   */
  private final a_2<DataSourceFactory4<SearchConfigNetworkDataSource, SearchConfigDiskDataSource, SearchConfigRemoteDataSource>> dataSourceFactoryProvider;

  public SearchConfigDataSourceProvider_Factory(
      a_2<DataSourceFactory4<SearchConfigNetworkDataSource, SearchConfigDiskDataSource, SearchConfigRemoteDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public SearchConfigDataSourceProvider get() {
    // Each call creates a new provider around whatever the source returns.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static SearchConfigDataSourceProvider_Factory create(
      a_2<DataSourceFactory4<SearchConfigNetworkDataSource, SearchConfigDiskDataSource, SearchConfigRemoteDataSource>> dataSourceFactoryProvider) {
    return new SearchConfigDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static SearchConfigDataSourceProvider newInstance(
      DataSourceFactory4<SearchConfigNetworkDataSource, SearchConfigDiskDataSource, SearchConfigRemoteDataSource> dataSourceFactory) {
    return new SearchConfigDataSourceProvider(dataSourceFactory);
  }
}
