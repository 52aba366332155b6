package com.sylebex.data.rooms.di;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.rooms.network.RoomsApolloApi;

import n70.a_2;

import v6.b_2;

/**
 * The module is fixed at construction and reused on every call. The apolloClient value is fetched
 * again each time get() runs.
 */
public final class RoomsDataModule_ProvideRoomsApolloApi$data_cesReleaseFactory implements d_2<RoomsApolloApi> {
  private final RoomsDataModule module;

  private final a_2<b_2> apolloClientProvider;

  public RoomsDataModule_ProvideRoomsApolloApi$data_cesReleaseFactory(RoomsDataModule module,
      a_2<b_2> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public RoomsApolloApi get() {
    return provideRoomsApolloApi$data_cesRelease(module, apolloClientProvider.get());
  }

  public static RoomsDataModule_ProvideRoomsApolloApi$data_cesReleaseFactory create(
      RoomsDataModule module, a_2<b_2> apolloClientProvider) {
    return new RoomsDataModule_ProvideRoomsApolloApi$data_cesReleaseFactory(module, apolloClientProvider);
  }

  /**
   * The module's result is passed through h_2.e before it is returned.
   */
  public static RoomsApolloApi provideRoomsApolloApi$data_cesRelease(
      RoomsDataModule instance, b_2 apolloClient) {
    return h_2.e(instance.provideRoomsApolloApi$data_cesRelease(apolloClient));
  }
}
