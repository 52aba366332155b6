/*
 * Supplies JobInfoDataSourceProvider objects by wrapping a Provider of a DiskDataSourceFactory
 * typed to JobInfoDiskDataSource. The constructor and create only store the Provider. The disk
 * data source factory is not resolved until get runs, and get forwards it to newInstance.
 */
package com.sylebex.data.background;

import dagger.internal.Factory;

import com.sylebex.data.background.datasource.JobInfoDiskDataSource;
import com.sylebex.data.base.DiskDataSourceFactory;

import javax.inject.Provider;

public final class JobInfoDataSourceProvider_Factory implements Factory<JobInfoDataSourceProvider> {
  private final Provider<DiskDataSourceFactory<JobInfoDiskDataSource>> dataSourceFactoryProvider;

  public JobInfoDataSourceProvider_Factory(
      Provider<DiskDataSourceFactory<JobInfoDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public JobInfoDataSourceProvider get() {
    // Each call resolves the Provider again and builds a new JobInfoDataSourceProvider. Nothing is
    // cached here, so any sharing of the underlying factory depends on how its Provider is scoped.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static JobInfoDataSourceProvider_Factory create(
      Provider<DiskDataSourceFactory<JobInfoDiskDataSource>> dataSourceFactoryProvider) {
    return new JobInfoDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static JobInfoDataSourceProvider newInstance(
      DiskDataSourceFactory<JobInfoDiskDataSource> dataSourceFactory) {
    return new JobInfoDataSourceProvider(dataSourceFactory);
  }
}
