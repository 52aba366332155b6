/*
 * Supplies TrackTypeDataSourceProvider instances to Dagger from a provider of the
 * DataSourceFactory typed over TrackTypeNetworkDataSource and TrackTypeDiskDataSource. The
 * constructor and create only store that provider. get resolves it and passes the result to
 * newInstance, which calls the TrackTypeDataSourceProvider constructor.
 */
package com.sylebex.data.tracktype;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.tracktype.datasource.TrackTypeDiskDataSource;
import com.sylebex.data.tracktype.datasource.TrackTypeNetworkDataSource;

import javax.inject.Provider;

public final class TrackTypeDataSourceProvider_Factory implements Factory<TrackTypeDataSourceProvider> {
  private final Provider<DataSourceFactory<TrackTypeNetworkDataSource, TrackTypeDiskDataSource>> dataSourceFactoryProvider;

  public TrackTypeDataSourceProvider_Factory(
      Provider<DataSourceFactory<TrackTypeNetworkDataSource, TrackTypeDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public TrackTypeDataSourceProvider get() {
    // Each call yields a new TrackTypeDataSourceProvider, built around whatever DataSourceFactory
    // the provider returns at that moment.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static TrackTypeDataSourceProvider_Factory create(
      Provider<DataSourceFactory<TrackTypeNetworkDataSource, TrackTypeDiskDataSource>> dataSourceFactoryProvider) {
    return new TrackTypeDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static TrackTypeDataSourceProvider newInstance(
      DataSourceFactory<TrackTypeNetworkDataSource, TrackTypeDiskDataSource> dataSourceFactory) {
    return new TrackTypeDataSourceProvider(dataSourceFactory);
  }
}
