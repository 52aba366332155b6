/*
 * Supplies LocationApi to Dagger by calling the held LocationModule with a Retrofit drawn from the
 * stored provider. get() resolves Retrofit and passes it to the static method, which null-checks
 * what the module returns. Construction and create() only store the module and provider.
 */
package com.sylebex.data.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.location.network.LocationApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocationModule_ProvideLocationApi$data_cesReleaseFactory implements Factory<LocationApi> {
  private final LocationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LocationModule_ProvideLocationApi$data_cesReleaseFactory(LocationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationApi get() {
    // Retrofit is resolved anew and the module's method runs on each call, and this factory keeps
    // no API instance.
    return provideLocationApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static LocationModule_ProvideLocationApi$data_cesReleaseFactory create(
      LocationModule module, Provider<Retrofit> retrofitProvider) {
    return new LocationModule_ProvideLocationApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold the module and Retrofit; the result passes through
   * Preconditions.e.
   */
  public static LocationApi provideLocationApi$data_cesRelease(LocationModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module's method returns
    // null, so a broken binding fails during injection.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationApi$data_cesRelease(retrofit));
  }
}
