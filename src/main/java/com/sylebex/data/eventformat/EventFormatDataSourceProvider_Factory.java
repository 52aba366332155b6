/*
 * Assembles an EventFormatDataSourceProvider from a network data source and a disk data source,
 * each drawn from its own Provider. The constructor or create keeps the providers. Every get()
 * fetches one value from each and passes both to newInstance, which calls the constructor
 * directly. Unlike the navigation drawer factory, there is no fallback source here.
 */
package com.sylebex.data.eventformat;

import dagger.internal.Factory;

import com.sylebex.data.eventformat.datasource.EventFormatDiskDataSource;
import com.sylebex.data.eventformat.datasource.EventFormatNetworkDataSource;

import javax.inject.Provider;

public final class EventFormatDataSourceProvider_Factory implements Factory<EventFormatDataSourceProvider> {
  private final Provider<EventFormatNetworkDataSource> networkDataSourceProvider;

  private final Provider<EventFormatDiskDataSource> diskDataSourceProvider;

  public EventFormatDataSourceProvider_Factory(
      Provider<EventFormatNetworkDataSource> networkDataSourceProvider,
      Provider<EventFormatDiskDataSource> diskDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
  }

  @Override
  public EventFormatDataSourceProvider get() {
    // The network provider is queried before the disk provider because Java evaluates arguments
    // left to right; each call yields a new EventFormatDataSourceProvider.
    return newInstance(networkDataSourceProvider.get(), diskDataSourceProvider.get());
  }

  public static EventFormatDataSourceProvider_Factory create(
      Provider<EventFormatNetworkDataSource> networkDataSourceProvider,
      Provider<EventFormatDiskDataSource> diskDataSourceProvider) {
    return new EventFormatDataSourceProvider_Factory(networkDataSourceProvider, diskDataSourceProvider);
  }

  public static EventFormatDataSourceProvider newInstance(
      EventFormatNetworkDataSource networkDataSource, EventFormatDiskDataSource diskDataSource) {
    return new EventFormatDataSourceProvider(networkDataSource, diskDataSource);
  }
}
