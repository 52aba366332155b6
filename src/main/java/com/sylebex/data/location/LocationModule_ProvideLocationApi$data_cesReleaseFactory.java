package com.sylebex.data.location;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.location.network.LocationApi;

import n70.a_2;

import retrofit2.Retrofit;

public final class LocationModule_ProvideLocationApi$data_cesReleaseFactory implements d_2<LocationApi> {
  private final LocationModule module;

  private final a_2<Retrofit> retrofitProvider;

  public LocationModule_ProvideLocationApi$data_cesReleaseFactory(LocationModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is resolved per call and passed to the module, which stays fixed from construction.
   */
  @Override
  public LocationApi get() {
    return provideLocationApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static LocationModule_ProvideLocationApi$data_cesReleaseFactory create(
      LocationModule module, a_2<Retrofit> retrofitProvider) {
    return new LocationModule_ProvideLocationApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold the module and Retrofit; the result passes through
   * h_2.e.
   */
  public static LocationApi provideLocationApi$data_cesRelease(LocationModule instance,
      Retrofit retrofit) {
    return h_2.e(instance.provideLocationApi$data_cesRelease(retrofit));
  }
}
