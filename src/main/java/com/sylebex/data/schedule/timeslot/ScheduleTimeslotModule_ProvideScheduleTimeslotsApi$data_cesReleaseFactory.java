/*
 * Hands ScheduleTimeslotModule's ScheduleTimeslotApi binding to Dagger. get() resolves a Retrofit
 * from the provider, passes it to the module instance fixed at construction, and returns the API
 * only after Dagger's null check. create builds the factory from a module and a provider, matching
 * the constructor.
 */
package com.sylebex.data.schedule.timeslot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.schedule.timeslot.network.ScheduleTimeslotApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScheduleTimeslotModule_ProvideScheduleTimeslotsApi$data_cesReleaseFactory implements Factory<ScheduleTimeslotApi> {
  private final ScheduleTimeslotModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ScheduleTimeslotModule_ProvideScheduleTimeslotsApi$data_cesReleaseFactory(
      ScheduleTimeslotModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScheduleTimeslotApi get() {
    // Retrofit is resolved again on each call, so whether APIs share one client depends on that
    // provider's scope.
    return provideScheduleTimeslotsApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static ScheduleTimeslotModule_ProvideScheduleTimeslotsApi$data_cesReleaseFactory create(
      ScheduleTimeslotModule module, Provider<Retrofit> retrofitProvider) {
    return new ScheduleTimeslotModule_ProvideScheduleTimeslotsApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  /**
   * Can be called without a factory by passing the module and a Retrofit directly. The module's
   * result goes through Preconditions.e before it is returned.
   */
  public static ScheduleTimeslotApi provideScheduleTimeslotsApi$data_cesRelease(
      ScheduleTimeslotModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module's method returns null, which keeps nulls out of
    // the injected graph.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleTimeslotsApi$data_cesRelease(retrofit));
  }
}
