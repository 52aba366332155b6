/*
 * Supplies InvitationApi to Dagger by asking the InvitationModule instance to build it from a
 * Retrofit, which is taken from a provider on each get(). Dagger's checkNotNullFromProvides throws
 * a NullPointerException if the module returns null, so a null api fails at injection time instead
 * of later.
 */
package com.sylebex.data.calendarevent.invitation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.calendarevent.invitation.network.InvitationApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InvitationModule_ProvideInvitationApi$data_cesReleaseFactory implements Factory<InvitationApi> {
  /**
   * Held directly rather than through a Provider, so every get() calls the same module instance.
   */
  private final InvitationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InvitationModule_ProvideInvitationApi$data_cesReleaseFactory(InvitationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvitationApi get() {
    return provideInvitationApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static InvitationModule_ProvideInvitationApi$data_cesReleaseFactory create(
      InvitationModule module, Provider<Retrofit> retrofitProvider) {
    return new InvitationModule_ProvideInvitationApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static InvitationApi provideInvitationApi$data_cesRelease(InvitationModule instance,
      Retrofit retrofit) {
    // The module builds the api from the retrofit, and its result goes through Preconditions.e before being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInvitationApi$data_cesRelease(retrofit));
  }
}
