/*
 * Builds ConnectionLinksDataSourceProvider objects for Dagger from a network data source and a
 * disk data source. The factory holds only the two providers. Each get() call asks both of them
 * for a value, network first, and passes the pair to newInstance, which calls the constructor
 * directly. create() is the static way for wiring code to get a factory from providers, and
 * newInstance() builds the object without any providers.
 */
package com.sylebex.data.connectionlinks;

import dagger.internal.Factory;

import com.sylebex.data.connectionlinks.datasource.ConnectionLinksDiskDataSource;
import com.sylebex.data.connectionlinks.datasource.ConnectionLinksNetworkDataSource;

import javax.inject.Provider;

public final class ConnectionLinksDataSourceProvider_Factory implements Factory<ConnectionLinksDataSourceProvider> {
  private final Provider<ConnectionLinksNetworkDataSource> networkDataSourceProvider;

  private final Provider<ConnectionLinksDiskDataSource> diskDataSourceProvider;

  public ConnectionLinksDataSourceProvider_Factory(
      Provider<ConnectionLinksNetworkDataSource> networkDataSourceProvider,
      Provider<ConnectionLinksDiskDataSource> diskDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
  }

  @Override
  public ConnectionLinksDataSourceProvider get() {
    // Both providers are read again on every call, so whether data sources are shared depends on
    // how those bindings are scoped, not on this factory.
    return newInstance(networkDataSourceProvider.get(), diskDataSourceProvider.get());
  }

  public static ConnectionLinksDataSourceProvider_Factory create(
      Provider<ConnectionLinksNetworkDataSource> networkDataSourceProvider,
      Provider<ConnectionLinksDiskDataSource> diskDataSourceProvider) {
    return new ConnectionLinksDataSourceProvider_Factory(networkDataSourceProvider, diskDataSourceProvider);
  }

  public static ConnectionLinksDataSourceProvider newInstance(
      ConnectionLinksNetworkDataSource networkDataSource,
      ConnectionLinksDiskDataSource diskDataSource) {
    return new ConnectionLinksDataSourceProvider(networkDataSource, diskDataSource);
  }
}
