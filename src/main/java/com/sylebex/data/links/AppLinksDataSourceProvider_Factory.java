package com.sylebex.data.links;

import a60.d_2;

import n70.a_2;

public final class AppLinksDataSourceProvider_Factory implements d_2<AppLinksDataSourceProvider> {
  private final a_2<AppLinksNetworkDataSource> networkDataSourceProvider;

  public AppLinksDataSourceProvider_Factory(
      a_2<AppLinksNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  /**
   * The network data source is fetched from its provider on every call, so each result wraps
   * whatever the provider returns at that moment.
   */
  @Override
  public AppLinksDataSourceProvider get() {
    return newInstance(networkDataSourceProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get().
   */
  public static AppLinksDataSourceProvider_Factory create(
      a_2<AppLinksNetworkDataSource> networkDataSourceProvider) {
    return new AppLinksDataSourceProvider_Factory(networkDataSourceProvider);
  }

  public static AppLinksDataSourceProvider newInstance(
      AppLinksNetworkDataSource networkDataSource) {
    return new AppLinksDataSourceProvider(networkDataSource);
  }
}
