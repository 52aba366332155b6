/*
 * Supplies UserDataSourceProvider instances to Dagger from a provider of the DataSourceFactory
 * typed over UserNetworkDataSource and UserDiskDataSource. Construction only stores that provider.
 * get resolves it and passes the factory to newInstance, which calls the UserDataSourceProvider
 * constructor.
 */
package com.sylebex.data.user;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.user.datasource.UserDiskDataSource;
import com.sylebex.data.user.datasource.UserNetworkDataSource;

import javax.inject.Provider;

public final class UserDataSourceProvider_Factory implements Factory<UserDataSourceProvider> {
  private final Provider<DataSourceFactory<UserNetworkDataSource, UserDiskDataSource>> dataSourceFactoryProvider;

  public UserDataSourceProvider_Factory(
      Provider<DataSourceFactory<UserNetworkDataSource, UserDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public UserDataSourceProvider get() {
    // A new UserDataSourceProvider is built on each call. Two calls share a DataSourceFactory only
    // if the provider returns the same one.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static UserDataSourceProvider_Factory create(
      Provider<DataSourceFactory<UserNetworkDataSource, UserDiskDataSource>> dataSourceFactoryProvider) {
    return new UserDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static UserDataSourceProvider newInstance(
      DataSourceFactory<UserNetworkDataSource, UserDiskDataSource> dataSourceFactory) {
    return new UserDataSourceProvider(dataSourceFactory);
  }
}
