package com.sylebex.data.responsestatuses;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.responsestatuses.network.ResponseStatusApi;

import n70.a_2;

import retrofit2.Retrofit;

/**
 * The module instance is fixed when this factory is built. Only Retrofit is fetched on each get().
 */
public final class ResponseStatusesModule_ProvideResponseStatusApi$data_cesReleaseFactory implements d_2<ResponseStatusApi> {
  private final ResponseStatusesModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ResponseStatusesModule_ProvideResponseStatusApi$data_cesReleaseFactory(
      ResponseStatusesModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResponseStatusApi get() {
    return provideResponseStatusApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static ResponseStatusesModule_ProvideResponseStatusApi$data_cesReleaseFactory create(
      ResponseStatusesModule module, a_2<Retrofit> retrofitProvider) {
    return new ResponseStatusesModule_ProvideResponseStatusApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  /**
   * The module's own method creates the API, and its result is passed through h_2.e before it
   * reaches callers.
   */
  public static ResponseStatusApi provideResponseStatusApi$data_cesRelease(
      ResponseStatusesModule instance, Retrofit retrofit) {
    return h_2.e(instance.provideResponseStatusApi$data_cesRelease(retrofit));
  }
}
