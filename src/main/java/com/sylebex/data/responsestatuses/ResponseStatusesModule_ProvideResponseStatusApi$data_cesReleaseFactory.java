/*
 * Exposes ResponseStatusesModule's ResponseStatusApi binding to Dagger. get() takes a Retrofit
 * from its provider, asks the module to build the API, and rejects a null result through Dagger's
 * Preconditions. The module instance is fixed at construction, so every API built by one factory
 * comes from the same module object.
 */
package com.sylebex.data.responsestatuses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.responsestatuses.network.ResponseStatusApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResponseStatusesModule_ProvideResponseStatusApi$data_cesReleaseFactory implements Factory<ResponseStatusApi> {
  /**
   * Held directly rather than through a provider because the binding method is an instance method
   * on this module.
   */
  private final ResponseStatusesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ResponseStatusesModule_ProvideResponseStatusApi$data_cesReleaseFactory(
      ResponseStatusesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResponseStatusApi get() {
    return provideResponseStatusApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static ResponseStatusesModule_ProvideResponseStatusApi$data_cesReleaseFactory create(
      ResponseStatusesModule module, Provider<Retrofit> retrofitProvider) {
    return new ResponseStatusesModule_ProvideResponseStatusApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  /**
   * The module's own method creates the API, and its result is passed through Preconditions.e before it
   * reaches callers.
   */
  public static ResponseStatusApi provideResponseStatusApi$data_cesRelease(
      ResponseStatusesModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing API fails here instead of later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideResponseStatusApi$data_cesRelease(retrofit));
  }
}
