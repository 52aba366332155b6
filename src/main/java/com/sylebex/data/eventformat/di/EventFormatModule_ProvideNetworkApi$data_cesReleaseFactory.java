/*
 * Supplies an EventFormatApi by taking a Retrofit from its provider and handing it, together with
 * the stored EventFormatModule, to the static provideNetworkApi$data_cesRelease. That method calls
 * the module and checks the result for null before returning it.
 */
package com.sylebex.data.eventformat.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.sylebex.data.eventformat.network.EventFormatApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EventFormatModule_ProvideNetworkApi$data_cesReleaseFactory implements Factory<EventFormatApi> {
  private final EventFormatModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EventFormatModule_ProvideNetworkApi$data_cesReleaseFactory(EventFormatModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventFormatApi get() {
    // Retrofit is requested on every call, so each get() asks the module again instead of reusing
    // an API object it returned before.
    return provideNetworkApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static EventFormatModule_ProvideNetworkApi$data_cesReleaseFactory create(
      EventFormatModule module, Provider<Retrofit> retrofitProvider) {
    return new EventFormatModule_ProvideNetworkApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw a NullPointerException, so no null
   * API is returned from here.
   */
  public static EventFormatApi provideNetworkApi$data_cesRelease(EventFormatModule instance,
      Retrofit retrofit) {
    // The module's return value goes to Preconditions.e, and that call's result is what callers receive.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkApi$data_cesRelease(retrofit));
  }
}
