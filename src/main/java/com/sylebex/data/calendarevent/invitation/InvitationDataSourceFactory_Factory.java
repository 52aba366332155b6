/*
 * Builds an InvitationDataSourceFactory for Dagger by pulling an InvitationApi, a Realm
 * RealmConfiguration and an InvitationSolver from three providers and passing them to its
 * constructor. The providers are set once in the constructor and read on every get(). Nothing is
 * cached here, so each get() yields a new InvitationDataSourceFactory.
 */
package com.sylebex.data.calendarevent.invitation;

import dagger.internal.Factory;

import com.sylebex.data.calendarevent.invitation.network.InvitationApi;
import com.sylebex.data.calendarevent.invitation.solver.InvitationSolver;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class InvitationDataSourceFactory_Factory implements Factory<InvitationDataSourceFactory> {
  private final Provider<InvitationApi> invitationApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<InvitationSolver> invitationSolverProvider;

  public InvitationDataSourceFactory_Factory(Provider<InvitationApi> invitationApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<InvitationSolver> invitationSolverProvider) {
    this.invitationApiProvider = invitationApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.invitationSolverProvider = invitationSolverProvider;
  }

  @Override
  public InvitationDataSourceFactory get() {
    // Providers are read in constructor-argument order: api, then Realm configuration, then
    // solver. Whether they hand back shared or new objects depends on how each one is bound, not
    // on this class.
    return newInstance(invitationApiProvider.get(), realmConfigurationProvider.get(), invitationSolverProvider.get());
  }

  public static InvitationDataSourceFactory_Factory create(Provider<InvitationApi> invitationApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<InvitationSolver> invitationSolverProvider) {
    return new InvitationDataSourceFactory_Factory(invitationApiProvider, realmConfigurationProvider, invitationSolverProvider);
  }

  public static InvitationDataSourceFactory newInstance(InvitationApi invitationApi,
      RealmConfiguration realmConfiguration, InvitationSolver invitationSolver) {
    return new InvitationDataSourceFactory(invitationApi, realmConfiguration, invitationSolver);
  }
}
