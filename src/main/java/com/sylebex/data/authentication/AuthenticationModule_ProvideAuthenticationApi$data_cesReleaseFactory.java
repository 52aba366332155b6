/*
 * Adapts the module's provideAuthenticationApi$data_cesRelease method to Dagger's Factory
 * interface. get() fetches a Retrofit instance and passes it, with the stored module object, to
 * the static helper, which invokes the module method and checks its result.
 */
package com.sylebex.data.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.authentication.network.AuthenticationApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthenticationModule_ProvideAuthenticationApi$data_cesReleaseFactory implements Factory<AuthenticationApi> {
  private final AuthenticationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthenticationModule_ProvideAuthenticationApi$data_cesReleaseFactory(
      AuthenticationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideAuthenticationApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static AuthenticationModule_ProvideAuthenticationApi$data_cesReleaseFactory create(
      AuthenticationModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthenticationModule_ProvideAuthenticationApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static AuthenticationApi provideAuthenticationApi$data_cesRelease(AuthenticationModule instance,
      Retrofit retrofit) {
    // A null AuthenticationApi from the module makes checkNotNullFromProvides throw a
    // NullPointerException here, so get() either returns a non-null API or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationApi$data_cesRelease(retrofit));
  }
}
