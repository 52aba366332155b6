package com.sylebex.data.search.base;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.search.config.network.SearchConfigApi;

import n70.a_2;

import retrofit2.Retrofit;

/**
 * Supplies SearchConfigApi by having SearchModule build it from a Retrofit instance.
 */
public final class SearchModule_ProvideSearchConfigApi$data_cesReleaseFactory implements d_2<SearchConfigApi> {
  private final SearchModule module;

  private final a_2<Retrofit> retrofitProvider;

  public SearchModule_ProvideSearchConfigApi$data_cesReleaseFactory(SearchModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchConfigApi get() {
    // Retrofit is resolved on each call. Whether the same instance comes back depends on the
    // source that was supplied.
    return provideSearchConfigApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static SearchModule_ProvideSearchConfigApi$data_cesReleaseFactory create(
      SearchModule module, a_2<Retrofit> retrofitProvider) {
    return new SearchModule_ProvideSearchConfigApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static SearchConfigApi provideSearchConfigApi$data_cesRelease(SearchModule instance,
      Retrofit retrofit) {
    return h_2.e(instance.provideSearchConfigApi$data_cesRelease(retrofit));
  }
}
