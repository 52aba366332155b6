/*
 * Supplies the RequestAuthorization to Dagger by passing a StringStorage to the network module's
 * method. The StringStorage is resolved lazily at each get() call. The static helper does the
 * module call and the null check, so create() users and get() share one path.
 */
package com.sylebex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.network.header.RequestAuthorization;

import app.storage.StringStorage;

import javax.inject.Provider;

public final class NetworkModule_ProvideRequestAuthorization$data_cesReleaseFactory implements Factory<RequestAuthorization> {
  private final NetworkModule module;

  private final Provider<StringStorage> authTokenProviderContractProvider;

  public NetworkModule_ProvideRequestAuthorization$data_cesReleaseFactory(NetworkModule module,
      Provider<StringStorage> authTokenProviderContractProvider) {
    this.module = module;
    this.authTokenProviderContractProvider = authTokenProviderContractProvider;
  }

  @Override
  public RequestAuthorization get() {
    // Every get() looks up the StringStorage again and makes a new call to the module.
    return provideRequestAuthorization$data_cesRelease(module, authTokenProviderContractProvider.get());
  }

  public static NetworkModule_ProvideRequestAuthorization$data_cesReleaseFactory create(
      NetworkModule module, Provider<StringStorage> authTokenProviderContractProvider) {
    return new NetworkModule_ProvideRequestAuthorization$data_cesReleaseFactory(module, authTokenProviderContractProvider);
  }

  public static RequestAuthorization provideRequestAuthorization$data_cesRelease(
      NetworkModule instance, StringStorage authTokenProviderContract) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestAuthorization$data_cesRelease(authTokenProviderContract));
  }
}
