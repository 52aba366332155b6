/*
 * Exposes SearchModule's SearchConfigApi method as a Provider. get() pulls a Retrofit instance
 * from its Provider and passes it, together with the module instance fixed at construction, to the
 * static helper, which asks the module to build the SearchConfigApi. The Retrofit Provider is
 * queried on every call.
 */
package com.sylebex.data.search.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.search.config.network.SearchConfigApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchModule_ProvideSearchConfigApi$data_cesReleaseFactory implements Factory<SearchConfigApi> {
  private final SearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvideSearchConfigApi$data_cesReleaseFactory(SearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchConfigApi get() {
    return provideSearchConfigApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static SearchModule_ProvideSearchConfigApi$data_cesReleaseFactory create(
      SearchModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvideSearchConfigApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static SearchConfigApi provideSearchConfigApi$data_cesRelease(SearchModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null SearchConfigApi from the module into a
    // NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchConfigApi$data_cesRelease(retrofit));
  }
}
