/*
 * Supplies AuthenticationDataSourceProvider instances, each wrapping a DataSourceFactory typed
 * over the authentication network and disk data sources. Holding a provider rather than the
 * factory itself defers resolving that DataSourceFactory until get() runs.
 */
package com.sylebex.data.authentication;

import dagger.internal.Factory;

import com.sylebex.data.authentication.datasource.AuthenticationDiskDataSource;
import com.sylebex.data.authentication.datasource.AuthenticationNetworkDataSource;
import com.sylebex.data.base.DataSourceFactory;

import javax.inject.Provider;

public final class AuthenticationDataSourceProvider_Factory implements Factory<AuthenticationDataSourceProvider> {
  private final Provider<DataSourceFactory<AuthenticationNetworkDataSource, AuthenticationDiskDataSource>> dataSourceFactoryProvider;

  public AuthenticationDataSourceProvider_Factory(
      Provider<DataSourceFactory<AuthenticationNetworkDataSource, AuthenticationDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public AuthenticationDataSourceProvider get() {
    // Each call constructs a new AuthenticationDataSourceProvider. newInstance makes the same
    // constructor call for code that already has the DataSourceFactory.
    return newInstance(dataSourceFactoryProvider.get());
  }

  /**
   * create() only wraps the provider, and nothing is resolved until get() is called.
   */
  public static AuthenticationDataSourceProvider_Factory create(
      Provider<DataSourceFactory<AuthenticationNetworkDataSource, AuthenticationDiskDataSource>> dataSourceFactoryProvider) {
    return new AuthenticationDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static AuthenticationDataSourceProvider newInstance(
      DataSourceFactory<AuthenticationNetworkDataSource, AuthenticationDiskDataSource> dataSourceFactory) {
    return new AuthenticationDataSourceProvider(dataSourceFactory);
  }
}
