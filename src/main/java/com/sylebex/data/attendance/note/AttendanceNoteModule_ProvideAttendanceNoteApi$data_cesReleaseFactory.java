/*
 * Adapts the module's provideAttendanceNoteApi$data_cesRelease method to Dagger's Factory
 * interface. get() pulls a Retrofit instance from its provider and passes it, with the stored
 * module object, to the static helper, which calls the module method.
 */
package com.sylebex.data.attendance.note;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.attendance.note.network.AttendanceNoteApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AttendanceNoteModule_ProvideAttendanceNoteApi$data_cesReleaseFactory implements Factory<AttendanceNoteApi> {
  private final AttendanceNoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AttendanceNoteModule_ProvideAttendanceNoteApi$data_cesReleaseFactory(
      AttendanceNoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttendanceNoteApi get() {
    return provideAttendanceNoteApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static AttendanceNoteModule_ProvideAttendanceNoteApi$data_cesReleaseFactory create(
      AttendanceNoteModule module, Provider<Retrofit> retrofitProvider) {
    return new AttendanceNoteModule_ProvideAttendanceNoteApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static AttendanceNoteApi provideAttendanceNoteApi$data_cesRelease(AttendanceNoteModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null AttendanceNoteApi.
    return Preconditions.checkNotNullFromProvides(instance.provideAttendanceNoteApi$data_cesRelease(retrofit));
  }
}
