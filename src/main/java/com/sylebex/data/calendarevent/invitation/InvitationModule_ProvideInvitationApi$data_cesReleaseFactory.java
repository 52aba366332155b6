package com.sylebex.data.calendarevent.invitation;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.calendarevent.invitation.network.InvitationApi;

import n70.a_2;

import retrofit2.Retrofit;

/**
 * Supplies InvitationApi by delegating to the InvitationModule it was given. That module instance
 * is kept for the life of this factory.
 */
public final class InvitationModule_ProvideInvitationApi$data_cesReleaseFactory implements d_2<InvitationApi> {
  private final InvitationModule module;

  private final a_2<Retrofit> retrofitProvider;

  public InvitationModule_ProvideInvitationApi$data_cesReleaseFactory(InvitationModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvitationApi get() {
    return provideInvitationApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static InvitationModule_ProvideInvitationApi$data_cesReleaseFactory create(
      InvitationModule module, a_2<Retrofit> retrofitProvider) {
    return new InvitationModule_ProvideInvitationApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static InvitationApi provideInvitationApi$data_cesRelease(InvitationModule instance,
      Retrofit retrofit) {
    // The module builds the api from the retrofit, and its result goes through h_2.e before being
    // returned.
    return h_2.e(instance.provideInvitationApi$data_cesRelease(retrofit));
  }
}
