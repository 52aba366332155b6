/*
 * Creates ScheduleTimeslotDataSourceProvider from a DataSourceFactory over the network and disk
 * timeslot data sources plus a RemoteConfig. Dagger supplies both through providers that are
 * stored at construction and resolved only when get() runs; newInstance then passes them to the
 * target constructor, factory first.
 */
package com.sylebex.data.schedule.timeslot;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotDiskDataSource;
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotNetworkDataSource;

import config.RemoteConfig;

import javax.inject.Provider;

public final class ScheduleTimeslotDataSourceProvider_Factory implements Factory<ScheduleTimeslotDataSourceProvider> {
  private final Provider<DataSourceFactory<ScheduleTimeslotNetworkDataSource, ScheduleTimeslotDiskDataSource>> dataSourceFactoryProvider;

  /**
   * Declared as the RemoteConfig type, so any binding of that type satisfies it, not only one
   * particular controller class.
   */
  private final Provider<RemoteConfig> remoteConfigControllerProvider;

  public ScheduleTimeslotDataSourceProvider_Factory(
      Provider<DataSourceFactory<ScheduleTimeslotNetworkDataSource, ScheduleTimeslotDiskDataSource>> dataSourceFactoryProvider,
      Provider<RemoteConfig> remoteConfigControllerProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  @Override
  public ScheduleTimeslotDataSourceProvider get() {
    // Both dependencies are fetched on every call, so each result is a new provider object;
    // whether the underlying factory or config is shared depends on their own scoping.
    return newInstance(dataSourceFactoryProvider.get(), remoteConfigControllerProvider.get());
  }

  public static ScheduleTimeslotDataSourceProvider_Factory create(
      Provider<DataSourceFactory<ScheduleTimeslotNetworkDataSource, ScheduleTimeslotDiskDataSource>> dataSourceFactoryProvider,
      Provider<RemoteConfig> remoteConfigControllerProvider) {
    return new ScheduleTimeslotDataSourceProvider_Factory(dataSourceFactoryProvider, remoteConfigControllerProvider);
  }

  public static ScheduleTimeslotDataSourceProvider newInstance(
      DataSourceFactory<ScheduleTimeslotNetworkDataSource, ScheduleTimeslotDiskDataSource> dataSourceFactory,
      RemoteConfig remoteConfigController) {
    return new ScheduleTimeslotDataSourceProvider(dataSourceFactory, remoteConfigController);
  }
}
