/*
 * Supplies AttendanceNoteDataSourceFactory instances through Dagger's Factory interface, which
 * extends the javax.inject Provider interface. It holds one provider for the attendance-note API
 * and one for the Realm configuration. It resolves both only when get() is called, then hands them
 * to newInstance.
 */
package com.sylebex.data.attendance.note;

import dagger.internal.Factory;

import com.sylebex.data.attendance.note.network.AttendanceNoteApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class AttendanceNoteDataSourceFactory_Factory implements Factory<AttendanceNoteDataSourceFactory> {
  private final Provider<AttendanceNoteApi> attendanceNoteApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public AttendanceNoteDataSourceFactory_Factory(
      Provider<AttendanceNoteApi> attendanceNoteApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.attendanceNoteApiProvider = attendanceNoteApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public AttendanceNoteDataSourceFactory get() {
    // Every call builds a new AttendanceNoteDataSourceFactory, because newInstance always uses
    // new. Whether the API and configuration are shared between calls depends on how their own
    // providers are scoped.
    return newInstance(attendanceNoteApiProvider.get(), realmConfigurationProvider.get());
  }

  public static AttendanceNoteDataSourceFactory_Factory create(
      Provider<AttendanceNoteApi> attendanceNoteApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new AttendanceNoteDataSourceFactory_Factory(attendanceNoteApiProvider, realmConfigurationProvider);
  }

  public static AttendanceNoteDataSourceFactory newInstance(AttendanceNoteApi attendanceNoteApi,
      RealmConfiguration realmConfiguration) {
    return new AttendanceNoteDataSourceFactory(attendanceNoteApi, realmConfiguration);
  }
}
