package com.sylebex.data.chat;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.chat.network.ChatApi;

import n70.a_2;

import retrofit2.Retrofit;

/**
 * Supplies ChatApi from the given ChatDataModule and a Retrofit provider that is asked again on
 * every get().
 */
public final class ChatDataModule_ProvideChatApi$data_cesReleaseFactory implements d_2<ChatApi> {
  private final ChatDataModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ChatDataModule_ProvideChatApi$data_cesReleaseFactory(ChatDataModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    return provideChatApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static ChatDataModule_ProvideChatApi$data_cesReleaseFactory create(ChatDataModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ChatDataModule_ProvideChatApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static ChatApi provideChatApi$data_cesRelease(ChatDataModule instance,
      Retrofit retrofit) {
    // The module turns the retrofit into the api, and its result goes through h_2.e before being
    // returned.
    return h_2.e(instance.provideChatApi$data_cesRelease(retrofit));
  }
}
