/*
 * Builds a ConnectionDataSourceProvider around a DataSourceFactory typed on the connection network
 * and disk data sources. Each get() resolves the factory from its provider and constructs a new
 * provider object. create() wraps the provider, and newInstance() accepts an already resolved
 * factory.
 */
package com.sylebex.data.connection;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.connection.datasource.ConnectionDiskDataSource;
import com.sylebex.data.connection.datasource.ConnectionNetworkDataSource;

import javax.inject.Provider;

public final class ConnectionDataSourceProvider_Factory implements Factory<ConnectionDataSourceProvider> {
  /**
   * The generic pair fixes which network and disk data source types the wrapped factory must
   * produce, so only a matching binding satisfies this dependency.
   */
  private final Provider<DataSourceFactory<ConnectionNetworkDataSource, ConnectionDiskDataSource>> dataSourceFactoryProvider;

  public ConnectionDataSourceProvider_Factory(
      Provider<DataSourceFactory<ConnectionNetworkDataSource, ConnectionDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public ConnectionDataSourceProvider get() {
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static ConnectionDataSourceProvider_Factory create(
      Provider<DataSourceFactory<ConnectionNetworkDataSource, ConnectionDiskDataSource>> dataSourceFactoryProvider) {
    return new ConnectionDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static ConnectionDataSourceProvider newInstance(
      DataSourceFactory<ConnectionNetworkDataSource, ConnectionDiskDataSource> dataSourceFactory) {
    return new ConnectionDataSourceProvider(dataSourceFactory);
  }
}
