/*
 * Exposes DiscoveryModule's DiscoveryApi method as a Dagger factory. get resolves a Retrofit from
 * its provider and passes it, with the stored module, to the static helper, which calls the module
 * and checks the result.
 */
package com.sylebex.data.discovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.discovery.network.DiscoveryApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DiscoveryModule_ProvideDiscoveryApi$data_cesReleaseFactory implements Factory<DiscoveryApi> {
  private final DiscoveryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DiscoveryModule_ProvideDiscoveryApi$data_cesReleaseFactory(DiscoveryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryApi get() {
    return provideDiscoveryApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static DiscoveryModule_ProvideDiscoveryApi$data_cesReleaseFactory create(
      DiscoveryModule module, Provider<Retrofit> retrofitProvider) {
    return new DiscoveryModule_ProvideDiscoveryApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static DiscoveryApi provideDiscoveryApi$data_cesRelease(DiscoveryModule instance,
      Retrofit retrofit) {
    // A null return from the module fails here with NullPointerException, so consumers never
    // receive a null DiscoveryApi from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryApi$data_cesRelease(retrofit));
  }
}
