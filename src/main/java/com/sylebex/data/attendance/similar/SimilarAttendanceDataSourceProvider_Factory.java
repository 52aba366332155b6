/*
 * Supplies SimilarAttendanceDataSourceProvider instances, each wrapping a DataSourceFactory typed
 * over the similar-attendance network and disk data sources. The stored provider is read only when
 * get() runs. newInstance offers the same construction for callers that already hold the
 * DataSourceFactory.
 */
package com.sylebex.data.attendance.similar;

import dagger.internal.Factory;

import com.sylebex.data.attendance.similar.datasource.SimilarAttendanceDiskDataSource;
import com.sylebex.data.attendance.similar.datasource.SimilarAttendanceNetworkDataSource;
import com.sylebex.data.base.DataSourceFactory;

import javax.inject.Provider;

public final class SimilarAttendanceDataSourceProvider_Factory implements Factory<SimilarAttendanceDataSourceProvider> {
  private final Provider<DataSourceFactory<SimilarAttendanceNetworkDataSource, SimilarAttendanceDiskDataSource>> dataSourceFactoryProvider;

  public SimilarAttendanceDataSourceProvider_Factory(
      Provider<DataSourceFactory<SimilarAttendanceNetworkDataSource, SimilarAttendanceDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public SimilarAttendanceDataSourceProvider get() {
    // Each call yields a new SimilarAttendanceDataSourceProvider around whatever DataSourceFactory
    // the provider returns at that moment.
    return newInstance(dataSourceFactoryProvider.get());
  }

  /**
   * create() is only a static alias for the constructor, and neither one resolves the provider.
   */
  public static SimilarAttendanceDataSourceProvider_Factory create(
      Provider<DataSourceFactory<SimilarAttendanceNetworkDataSource, SimilarAttendanceDiskDataSource>> dataSourceFactoryProvider) {
    return new SimilarAttendanceDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static SimilarAttendanceDataSourceProvider newInstance(
      DataSourceFactory<SimilarAttendanceNetworkDataSource, SimilarAttendanceDiskDataSource> dataSourceFactory) {
    return new SimilarAttendanceDataSourceProvider(dataSourceFactory);
  }
}
