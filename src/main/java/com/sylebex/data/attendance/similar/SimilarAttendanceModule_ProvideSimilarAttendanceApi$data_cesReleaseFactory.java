/*
 * Adapts the module's provideSimilarAttendanceApi$data_cesRelease method to Dagger's Factory
 * interface. The module object is held directly rather than behind a provider. So every get()
 * calls the same module instance, with a Retrofit instance obtained from the provider at that
 * time.
 */
package com.sylebex.data.attendance.similar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.attendance.similar.network.SimilarAttendanceApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SimilarAttendanceModule_ProvideSimilarAttendanceApi$data_cesReleaseFactory implements Factory<SimilarAttendanceApi> {
  private final SimilarAttendanceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SimilarAttendanceModule_ProvideSimilarAttendanceApi$data_cesReleaseFactory(
      SimilarAttendanceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SimilarAttendanceApi get() {
    return provideSimilarAttendanceApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static SimilarAttendanceModule_ProvideSimilarAttendanceApi$data_cesReleaseFactory create(
      SimilarAttendanceModule module, Provider<Retrofit> retrofitProvider) {
    return new SimilarAttendanceModule_ProvideSimilarAttendanceApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static SimilarAttendanceApi provideSimilarAttendanceApi$data_cesRelease(
      SimilarAttendanceModule instance, Retrofit retrofit) {
    // The module's result goes through checkNotNullFromProvides, which throws a
    // NullPointerException on null instead of letting a null SimilarAttendanceApi reach
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideSimilarAttendanceApi$data_cesRelease(retrofit));
  }
}
