/*
 * Turns CalendarEventModule's CalendarEventApi method into a Dagger Factory. get resolves a
 * Retrofit instance from its Provider and hands it, with the stored module, to a static helper
 * that calls the module and checks the result.
 */
package com.sylebex.data.calendarevent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.calendarevent.network.CalendarEventApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CalendarEventModule_ProvideCalendarEventApi$data_cesReleaseFactory implements Factory<CalendarEventApi> {
  /**
   * Module whose provideCalendarEventApi method builds the API from Retrofit. It is passed in
   * directly rather than through a Provider.
   */
  private final CalendarEventModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CalendarEventModule_ProvideCalendarEventApi$data_cesReleaseFactory(
      CalendarEventModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CalendarEventApi get() {
    // Retrofit is resolved at call time, so this factory can be created before a Retrofit instance
    // is available.
    return provideCalendarEventApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static CalendarEventModule_ProvideCalendarEventApi$data_cesReleaseFactory create(
      CalendarEventModule module, Provider<Retrofit> retrofitProvider) {
    return new CalendarEventModule_ProvideCalendarEventApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static CalendarEventApi provideCalendarEventApi$data_cesRelease(CalendarEventModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null return from the module with a NullPointerException,
    // so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarEventApi$data_cesRelease(retrofit));
  }
}
