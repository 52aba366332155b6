/*
 * Produces ResponseStatusesDataSourceProvider objects by giving each one a DataSourceFactory typed
 * over the network and disk response-status data sources. Dagger passes in a provider of that
 * factory; get() resolves it at call time and delegates to newInstance, which builds the provider
 * around it.
 */
package com.sylebex.data.responsestatuses;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.responsestatuses.datasource.ResponseStatusesDiskDataSource;
import com.sylebex.data.responsestatuses.datasource.ResponseStatusesNetworkDataSource;

import javax.inject.Provider;

public final class ResponseStatusesDataSourceProvider_Factory implements Factory<ResponseStatusesDataSourceProvider> {
  /**
   * The generic pairing of network and disk data sources means only a factory yielding exactly
   * these two types can be bound here.
   */
  private final Provider<DataSourceFactory<ResponseStatusesNetworkDataSource, ResponseStatusesDiskDataSource>> dataSourceFactoryProvider;

  public ResponseStatusesDataSourceProvider_Factory(
      Provider<DataSourceFactory<ResponseStatusesNetworkDataSource, ResponseStatusesDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public ResponseStatusesDataSourceProvider get() {
    // Each call builds a new ResponseStatusesDataSourceProvider around whatever factory the
    // provider returns at that moment.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static ResponseStatusesDataSourceProvider_Factory create(
      Provider<DataSourceFactory<ResponseStatusesNetworkDataSource, ResponseStatusesDiskDataSource>> dataSourceFactoryProvider) {
    return new ResponseStatusesDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static ResponseStatusesDataSourceProvider newInstance(
      DataSourceFactory<ResponseStatusesNetworkDataSource, ResponseStatusesDiskDataSource> dataSourceFactory) {
    return new ResponseStatusesDataSourceProvider(dataSourceFactory);
  }
}
