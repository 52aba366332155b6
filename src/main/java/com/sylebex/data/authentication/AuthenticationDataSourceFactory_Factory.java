/*
 * Supplies AuthenticationDataSourceFactory instances built from an AuthenticationApi and a
 * StringStorage. The field authTokenProviderContractProvider holds the StringStorage provider.
 * Both providers are resolved only inside get(), API first, and passed to newInstance, which calls
 * the constructor with the same argument order.
 */
package com.sylebex.data.authentication;

import dagger.internal.Factory;

import com.sylebex.data.authentication.network.AuthenticationApi;

import app.storage.StringStorage;

import javax.inject.Provider;

public final class AuthenticationDataSourceFactory_Factory implements Factory<AuthenticationDataSourceFactory> {
  private final Provider<AuthenticationApi> authenticationApiProvider;

  private final Provider<StringStorage> authTokenProviderContractProvider;

  public AuthenticationDataSourceFactory_Factory(Provider<AuthenticationApi> authenticationApiProvider,
      Provider<StringStorage> authTokenProviderContractProvider) {
    this.authenticationApiProvider = authenticationApiProvider;
    this.authTokenProviderContractProvider = authTokenProviderContractProvider;
  }

  @Override
  public AuthenticationDataSourceFactory get() {
    // A new AuthenticationDataSourceFactory is made on every call. The API and StringStorage it
    // gets are whatever their providers return then, shared or not according to how those
    // providers are scoped.
    return newInstance(authenticationApiProvider.get(), authTokenProviderContractProvider.get());
  }

  public static AuthenticationDataSourceFactory_Factory create(
      Provider<AuthenticationApi> authenticationApiProvider,
      Provider<StringStorage> authTokenProviderContractProvider) {
    return new AuthenticationDataSourceFactory_Factory(authenticationApiProvider, authTokenProviderContractProvider);
  }

  public static AuthenticationDataSourceFactory newInstance(AuthenticationApi authenticationApi,
      StringStorage authTokenProviderContract) {
    return new AuthenticationDataSourceFactory(authenticationApi, authTokenProviderContract);
  }
}
