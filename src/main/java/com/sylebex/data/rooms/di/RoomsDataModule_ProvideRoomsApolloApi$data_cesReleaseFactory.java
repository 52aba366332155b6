/*
 * Connects RoomsDataModule's RoomsApolloApi binding to Dagger: get() resolves an ApolloClient,
 * asks the fixed module instance to build the API, and fails fast on a null result. The static
 * helper does the null check, so direct callers get the same guarantee as get().
 */
package com.sylebex.data.rooms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.rooms.network.RoomsApolloApi;

import javax.inject.Provider;

import com.apollographql.apollo.ApolloClient;

public final class RoomsDataModule_ProvideRoomsApolloApi$data_cesReleaseFactory implements Factory<RoomsApolloApi> {
  private final RoomsDataModule module;

  private final Provider<ApolloClient> apolloClientProvider;

  public RoomsDataModule_ProvideRoomsApolloApi$data_cesReleaseFactory(RoomsDataModule module,
      Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public RoomsApolloApi get() {
    return provideRoomsApolloApi$data_cesRelease(module, apolloClientProvider.get());
  }

  public static RoomsDataModule_ProvideRoomsApolloApi$data_cesReleaseFactory create(
      RoomsDataModule module, Provider<ApolloClient> apolloClientProvider) {
    return new RoomsDataModule_ProvideRoomsApolloApi$data_cesReleaseFactory(module, apolloClientProvider);
  }

  public static RoomsApolloApi provideRoomsApolloApi$data_cesRelease(
      RoomsDataModule instance, ApolloClient apolloClient) {
    // A null from the module raises a NullPointerException here through Dagger's Preconditions,
    // instead of surfacing later where the API is used.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomsApolloApi$data_cesRelease(apolloClient));
  }
}
