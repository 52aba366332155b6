/*
 * Exposes CountryModule's CountryApi method to Dagger. get fetches a Retrofit from its provider
 * and calls the module method through the static helper, which rejects a null result. A caller of
 * get therefore receives either a CountryApi or an exception.
 */
package com.sylebex.data.country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.country.network.CountryApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CountryModule_ProvideCountryApi$data_cesReleaseFactory implements Factory<CountryApi> {
  private final CountryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CountryModule_ProvideCountryApi$data_cesReleaseFactory(CountryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountryApi get() {
    return provideCountryApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static CountryModule_ProvideCountryApi$data_cesReleaseFactory create(
      CountryModule module, Provider<Retrofit> retrofitProvider) {
    return new CountryModule_ProvideCountryApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static CountryApi provideCountryApi$data_cesRelease(CountryModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // null never reaches the places where CountryApi is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryApi$data_cesRelease(retrofit));
  }
}
