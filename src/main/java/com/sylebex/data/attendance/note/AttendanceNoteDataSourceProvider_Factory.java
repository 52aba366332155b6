/*
 * Supplies AttendanceNoteDataSourceProvider instances, each wrapping a DataSourceFactory typed
 * over the attendance-note network and disk data sources. The single provider is stored at
 * construction and read only in get(), so no dependency is resolved while the object graph is
 * being wired.
 */
package com.sylebex.data.attendance.note;

import dagger.internal.Factory;

import com.sylebex.data.attendance.note.datasource.AttendanceNoteDiskDataSource;
import com.sylebex.data.attendance.note.datasource.AttendanceNoteNetworkDataSource;
import com.sylebex.data.base.DataSourceFactory;

import javax.inject.Provider;

public final class AttendanceNoteDataSourceProvider_Factory implements Factory<AttendanceNoteDataSourceProvider> {
  private final Provider<DataSourceFactory<AttendanceNoteNetworkDataSource, AttendanceNoteDiskDataSource>> dataSourceFactoryProvider;

  public AttendanceNoteDataSourceProvider_Factory(
      Provider<DataSourceFactory<AttendanceNoteNetworkDataSource, AttendanceNoteDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public AttendanceNoteDataSourceProvider get() {
    // A new AttendanceNoteDataSourceProvider is built on each call, and the DataSourceFactory it
    // receives is whatever the provider returns at that moment.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static AttendanceNoteDataSourceProvider_Factory create(
      Provider<DataSourceFactory<AttendanceNoteNetworkDataSource, AttendanceNoteDiskDataSource>> dataSourceFactoryProvider) {
    return new AttendanceNoteDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static AttendanceNoteDataSourceProvider newInstance(
      DataSourceFactory<AttendanceNoteNetworkDataSource, AttendanceNoteDiskDataSource> dataSourceFactory) {
    return new AttendanceNoteDataSourceProvider(dataSourceFactory);
  }
}
