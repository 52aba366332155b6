/*
 * Builds AppLinksDataSourceProvider objects for Dagger from a stored provider of
 * AppLinksNetworkDataSource. create() and the constructor only keep that provider, and each get()
 * resolves a data source from it and passes it to newInstance(), which calls the one-argument
 * constructor.
 */
package com.sylebex.data.links;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLinksDataSourceProvider_Factory implements Factory<AppLinksDataSourceProvider> {
  private final Provider<AppLinksNetworkDataSource> networkDataSourceProvider;

  public AppLinksDataSourceProvider_Factory(
      Provider<AppLinksNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public AppLinksDataSourceProvider get() {
    // The provider is queried on every call, so whether two results share one network data source
    // depends on how that provider is scoped.
    return newInstance(networkDataSourceProvider.get());
  }

  public static AppLinksDataSourceProvider_Factory create(
      Provider<AppLinksNetworkDataSource> networkDataSourceProvider) {
    return new AppLinksDataSourceProvider_Factory(networkDataSourceProvider);
  }

  public static AppLinksDataSourceProvider newInstance(
      AppLinksNetworkDataSource networkDataSource) {
    return new AppLinksDataSourceProvider(networkDataSource);
  }
}
