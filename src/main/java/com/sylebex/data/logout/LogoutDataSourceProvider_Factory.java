package com.sylebex.data.logout;

import a60.d_2;

import com.sylebex.data.logout.datasource.LogoutNetworkDataSource;

import n70.a_2;

public final class LogoutDataSourceProvider_Factory implements d_2<LogoutDataSourceProvider> {
  private final a_2<LogoutNetworkDataSource> networkDataSourceProvider;

  public LogoutDataSourceProvider_Factory(
      a_2<LogoutNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  /**
   * The network data source is requested anew on each call; no instance is kept between calls.
   */
  @Override
  public LogoutDataSourceProvider get() {
    return newInstance(networkDataSourceProvider.get());
  }

  /**
   * The provider is only stored here, so a failing dependency shows up at get(), not at create().
   */
  public static LogoutDataSourceProvider_Factory create(
      a_2<LogoutNetworkDataSource> networkDataSourceProvider) {
    return new LogoutDataSourceProvider_Factory(networkDataSourceProvider);
  }

  public static LogoutDataSourceProvider newInstance(
      LogoutNetworkDataSource networkDataSource) {
    return new LogoutDataSourceProvider(networkDataSource);
  }
}
