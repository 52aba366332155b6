/*
 * Exposes the ConnectionLinksModule method provideApolloApi$data_cesRelease to Dagger as a Factory
 * of ConnectionLinksApolloApi. get() takes an ApolloClient from the held provider and routes it,
 * together with the stored module instance, through the static helper. The helper calls the module
 * method and rejects a null result.
 */
package com.sylebex.data.connectionlinks.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.connectionlinks.network.ConnectionLinksApolloApi;

import javax.inject.Provider;

import com.apollographql.apollo.ApolloClient;

public final class ConnectionLinksModule_ProvideApolloApi$data_cesReleaseFactory implements Factory<ConnectionLinksApolloApi> {
  private final ConnectionLinksModule module;

  private final Provider<ApolloClient> apolloClientProvider;

  public ConnectionLinksModule_ProvideApolloApi$data_cesReleaseFactory(
      ConnectionLinksModule module, Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ConnectionLinksApolloApi get() {
    return provideApolloApi$data_cesRelease(module, apolloClientProvider.get());
  }

  public static ConnectionLinksModule_ProvideApolloApi$data_cesReleaseFactory create(
      ConnectionLinksModule module, Provider<ApolloClient> apolloClientProvider) {
    return new ConnectionLinksModule_ProvideApolloApi$data_cesReleaseFactory(module, apolloClientProvider);
  }

  public static ConnectionLinksApolloApi provideApolloApi$data_cesRelease(
      ConnectionLinksModule instance, ApolloClient apolloClient) {
    // checkNotNullFromProvides throws if the module method returns null. A missing API object
    // therefore fails here, at injection time, instead of later inside a data source that uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloApi$data_cesRelease(apolloClient));
  }
}
