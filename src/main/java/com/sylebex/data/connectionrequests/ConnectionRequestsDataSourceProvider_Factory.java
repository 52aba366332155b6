/*
 * Builds ConnectionRequestsDataSourceProvider objects for Dagger, pairing a network data source
 * with a disk data source. The factory stores only the two providers. get() asks each provider for
 * a value, network first, and hands both to newInstance, which invokes the constructor. create()
 * gives wiring code a factory built from providers, while newInstance() lets code that already
 * holds both data sources build the object directly.
 */
package com.sylebex.data.connectionrequests;

import dagger.internal.Factory;

import com.sylebex.data.connectionrequests.datasource.ConnectionRequestsDiskDataSource;
import com.sylebex.data.connectionrequests.datasource.ConnectionRequestsNetworkDataSource;

import javax.inject.Provider;

public final class ConnectionRequestsDataSourceProvider_Factory implements Factory<ConnectionRequestsDataSourceProvider> {
  private final Provider<ConnectionRequestsNetworkDataSource> networkDataSourceProvider;

  private final Provider<ConnectionRequestsDiskDataSource> diskDataSourceProvider;

  public ConnectionRequestsDataSourceProvider_Factory(
      Provider<ConnectionRequestsNetworkDataSource> networkDataSourceProvider,
      Provider<ConnectionRequestsDiskDataSource> diskDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
  }

  @Override
  public ConnectionRequestsDataSourceProvider get() {
    return newInstance(networkDataSourceProvider.get(), diskDataSourceProvider.get());
  }

  public static ConnectionRequestsDataSourceProvider_Factory create(
      Provider<ConnectionRequestsNetworkDataSource> networkDataSourceProvider,
      Provider<ConnectionRequestsDiskDataSource> diskDataSourceProvider) {
    return new ConnectionRequestsDataSourceProvider_Factory(networkDataSourceProvider, diskDataSourceProvider);
  }

  public static ConnectionRequestsDataSourceProvider newInstance(
      ConnectionRequestsNetworkDataSource networkDataSource,
      ConnectionRequestsDiskDataSource diskDataSource) {
    // The arguments follow the constructor's order, network then disk. The two parameters have
    // distinct types, so a mismatch is caught at compile time.
    return new ConnectionRequestsDataSourceProvider(networkDataSource, diskDataSource);
  }
}
