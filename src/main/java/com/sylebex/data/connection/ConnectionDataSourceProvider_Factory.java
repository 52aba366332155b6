package com.sylebex.data.connection;

import a60.d_2;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.connection.datasource.ConnectionDiskDataSource;
import com.sylebex.data.connection.datasource.ConnectionNetworkDataSource;

import n70.a_2;

/**
 * Takes a DataSourceFactory typed with the connection network source first and the disk source
 * second. Swapping them would name a different dependency type.
 */
public final class ConnectionDataSourceProvider_Factory implements d_2<ConnectionDataSourceProvider> {
  private final a_2<DataSourceFactory<ConnectionNetworkDataSource, ConnectionDiskDataSource>> dataSourceFactoryProvider;

  public ConnectionDataSourceProvider_Factory(
      a_2<DataSourceFactory<ConnectionNetworkDataSource, ConnectionDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public ConnectionDataSourceProvider get() {
    // Each call asks for the factory again and returns a new ConnectionDataSourceProvider.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static ConnectionDataSourceProvider_Factory create(
      a_2<DataSourceFactory<ConnectionNetworkDataSource, ConnectionDiskDataSource>> dataSourceFactoryProvider) {
    return new ConnectionDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static ConnectionDataSourceProvider newInstance(
      DataSourceFactory<ConnectionNetworkDataSource, ConnectionDiskDataSource> dataSourceFactory) {
    return new ConnectionDataSourceProvider(dataSourceFactory);
  }
}
