package com.sylebex.data.schedule.timeslot;

import a60.d_2;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotDiskDataSource;
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotNetworkDataSource;

import config.RemoteConfig;

import n70.a_2;

/**
 * Builds a new ScheduleTimeslotDataSourceProvider on each get() from a generic DataSourceFactory
 * of timeslot network and disk sources and a RemoteConfig value.
 */
public final class ScheduleTimeslotDataSourceProvider_Factory implements d_2<ScheduleTimeslotDataSourceProvider> {
  private final a_2<DataSourceFactory<ScheduleTimeslotNetworkDataSource, ScheduleTimeslotDiskDataSource>> dataSourceFactoryProvider;

  /**
   * Held as a source rather than a value and read only inside get().
   */
  private final a_2<RemoteConfig> remoteConfigControllerProvider;

  public ScheduleTimeslotDataSourceProvider_Factory(
      a_2<DataSourceFactory<ScheduleTimeslotNetworkDataSource, ScheduleTimeslotDiskDataSource>> dataSourceFactoryProvider,
      a_2<RemoteConfig> remoteConfigControllerProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  @Override
  public ScheduleTimeslotDataSourceProvider get() {
    // Both values are fetched at call time, the data source factory first and then RemoteConfig,
    // matching the parameter order of newInstance.
    return newInstance(dataSourceFactoryProvider.get(), remoteConfigControllerProvider.get());
  }

  public static ScheduleTimeslotDataSourceProvider_Factory create(
      a_2<DataSourceFactory<ScheduleTimeslotNetworkDataSource, ScheduleTimeslotDiskDataSource>> dataSourceFactoryProvider,
      a_2<RemoteConfig> remoteConfigControllerProvider) {
    return new ScheduleTimeslotDataSourceProvider_Factory(dataSourceFactoryProvider, remoteConfigControllerProvider);
  }

  public static ScheduleTimeslotDataSourceProvider newInstance(
      DataSourceFactory<ScheduleTimeslotNetworkDataSource, ScheduleTimeslotDiskDataSource> dataSourceFactory,
      RemoteConfig remoteConfigController) {
    return new ScheduleTimeslotDataSourceProvider(dataSourceFactory, remoteConfigController);
  }
}
