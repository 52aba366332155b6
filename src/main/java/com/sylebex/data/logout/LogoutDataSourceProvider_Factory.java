/*
 * Builds LogoutDataSourceProvider objects for Dagger from a stored provider of
 * LogoutNetworkDataSource. Each get() resolves one data source and passes it to newInstance(),
 * which calls the constructor, while create() and the constructor only keep the provider.
 */
package com.sylebex.data.logout;

import dagger.internal.Factory;

import com.sylebex.data.logout.datasource.LogoutNetworkDataSource;

import javax.inject.Provider;

public final class LogoutDataSourceProvider_Factory implements Factory<LogoutDataSourceProvider> {
  private final Provider<LogoutNetworkDataSource> networkDataSourceProvider;

  public LogoutDataSourceProvider_Factory(
      Provider<LogoutNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public LogoutDataSourceProvider get() {
    // Nothing is cached, so every call gives a new LogoutDataSourceProvider, and sharing of the
    // data source depends on the provider's scope.
    return newInstance(networkDataSourceProvider.get());
  }

  public static LogoutDataSourceProvider_Factory create(
      Provider<LogoutNetworkDataSource> networkDataSourceProvider) {
    return new LogoutDataSourceProvider_Factory(networkDataSourceProvider);
  }

  public static LogoutDataSourceProvider newInstance(
      LogoutNetworkDataSource networkDataSource) {
    return new LogoutDataSourceProvider(networkDataSource);
  }
}
