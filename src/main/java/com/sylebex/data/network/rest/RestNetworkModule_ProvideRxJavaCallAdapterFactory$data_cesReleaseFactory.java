/*
 * Supplies the CallAdapter.Factory returned by
 * RestNetworkModule.provideRxJavaCallAdapterFactory$data_cesRelease. This factory needs nothing
 * but the module, and each get() calls that method again through the static helper.
 */
package com.sylebex.data.network.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class RestNetworkModule_ProvideRxJavaCallAdapterFactory$data_cesReleaseFactory implements Factory<CallAdapter.Factory> {
  private final RestNetworkModule module;

  public RestNetworkModule_ProvideRxJavaCallAdapterFactory$data_cesReleaseFactory(
      RestNetworkModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideRxJavaCallAdapterFactory$data_cesRelease(module);
  }

  public static RestNetworkModule_ProvideRxJavaCallAdapterFactory$data_cesReleaseFactory create(
      RestNetworkModule module) {
    return new RestNetworkModule_ProvideRxJavaCallAdapterFactory$data_cesReleaseFactory(module);
  }

  public static CallAdapter.Factory provideRxJavaCallAdapterFactory$data_cesRelease(
      RestNetworkModule instance) {
    // A null result from the module becomes a NullPointerException here instead of a null
    // CallAdapter.Factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRxJavaCallAdapterFactory$data_cesRelease());
  }
}
