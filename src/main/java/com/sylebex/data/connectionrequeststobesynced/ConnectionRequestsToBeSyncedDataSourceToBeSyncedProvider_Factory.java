/*
 * Produces a ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider that is wired to a disk data
 * source. The factory keeps only the Provider, not a resolved disk data source. Each get()
 * therefore asks that provider for one and passes it to newInstance, which yields a fresh provider
 * object per call.
 */
package com.sylebex.data.connectionrequeststobesynced;

import dagger.internal.Factory;

import com.sylebex.data.connectionrequeststobesynced.datasource.ConnectionRequestsToBeSyncedDiskDataSource;

import javax.inject.Provider;

public final class ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider_Factory implements Factory<ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider> {
  private final Provider<ConnectionRequestsToBeSyncedDiskDataSource> diskDataSourceProvider;

  public ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider_Factory(
      Provider<ConnectionRequestsToBeSyncedDiskDataSource> diskDataSourceProvider) {
    this.diskDataSourceProvider = diskDataSourceProvider;
  }

  @Override
  public ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider get() {
    // Whether repeated calls share one disk data source depends on the scope of the injected
    // Provider, not on this factory.
    return newInstance(diskDataSourceProvider.get());
  }

  public static ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider_Factory create(
      Provider<ConnectionRequestsToBeSyncedDiskDataSource> diskDataSourceProvider) {
    return new ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider_Factory(diskDataSourceProvider);
  }

  public static ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider newInstance(
      ConnectionRequestsToBeSyncedDiskDataSource diskDataSource) {
    return new ConnectionRequestsToBeSyncedDataSourceToBeSyncedProvider(diskDataSource);
  }
}
