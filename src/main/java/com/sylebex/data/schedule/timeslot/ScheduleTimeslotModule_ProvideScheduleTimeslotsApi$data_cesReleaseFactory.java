package com.sylebex.data.schedule.timeslot;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.schedule.timeslot.network.ScheduleTimeslotApi;

import n70.a_2;

import retrofit2.Retrofit;

/**
 * The module is fixed at construction. Retrofit is fetched on every get() and handed to the
 * module's method.
 */
public final class ScheduleTimeslotModule_ProvideScheduleTimeslotsApi$data_cesReleaseFactory implements d_2<ScheduleTimeslotApi> {
  private final ScheduleTimeslotModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ScheduleTimeslotModule_ProvideScheduleTimeslotsApi$data_cesReleaseFactory(
      ScheduleTimeslotModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScheduleTimeslotApi get() {
    return provideScheduleTimeslotsApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static ScheduleTimeslotModule_ProvideScheduleTimeslotsApi$data_cesReleaseFactory create(
      ScheduleTimeslotModule module, a_2<Retrofit> retrofitProvider) {
    return new ScheduleTimeslotModule_ProvideScheduleTimeslotsApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  /**
   * Can be called without a factory by passing the module and a Retrofit directly. The module's
   * result goes through h_2.e before it is returned.
   */
  public static ScheduleTimeslotApi provideScheduleTimeslotsApi$data_cesRelease(
      ScheduleTimeslotModule instance, Retrofit retrofit) {
    return h_2.e(instance.provideScheduleTimeslotsApi$data_cesRelease(retrofit));
  }
}
