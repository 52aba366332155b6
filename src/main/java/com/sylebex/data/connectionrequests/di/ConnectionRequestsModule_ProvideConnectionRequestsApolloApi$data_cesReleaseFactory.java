/*
 * Supplies the ConnectionRequestsApolloApi to the Dagger graph by calling a method on a
 * ConnectionRequestsModule instance and passing it an ApolloClient taken from a provider. get()
 * asks the provider for the client on each call. The static helper then invokes the module and
 * rejects a null result. Nothing is cached here, so each get() asks the module again.
 */
package com.sylebex.data.connectionrequests.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.sylebex.data.connectionrequests.network.ConnectionRequestsApolloApi;

import javax.inject.Provider;

import com.apollographql.apollo.ApolloClient;

public final class ConnectionRequestsModule_ProvideConnectionRequestsApolloApi$data_cesReleaseFactory implements Factory<ConnectionRequestsApolloApi> {
  private final ConnectionRequestsModule module;

  private final Provider<ApolloClient> apolloClientProvider;

  public ConnectionRequestsModule_ProvideConnectionRequestsApolloApi$data_cesReleaseFactory(
      ConnectionRequestsModule module, Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static ConnectionRequestsModule_ProvideConnectionRequestsApolloApi$data_cesReleaseFactory create(
      ConnectionRequestsModule module, Provider<ApolloClient> apolloClientProvider) {
    return new ConnectionRequestsModule_ProvideConnectionRequestsApolloApi$data_cesReleaseFactory(module, apolloClientProvider);
  }

  public static ConnectionRequestsApolloApi provideConnectionRequestsApolloApi$data_cesRelease(
      ConnectionRequestsModule instance, ApolloClient apolloClient) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null API from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionRequestsApolloApi$data_cesRelease(apolloClient));
  }

  @Override
  public ConnectionRequestsApolloApi get() {
    return provideConnectionRequestsApolloApi$data_cesRelease(module, apolloClientProvider.get());
  }
}
