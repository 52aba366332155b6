/*
 * Supplies ChatApi to Dagger: each get() takes a Retrofit from its provider and hands it to the
 * ChatDataModule. The module's result must be non-null, or checkNotNullFromProvides throws a
 * NullPointerException.
 */
package com.sylebex.data.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.chat.network.ChatApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatDataModule_ProvideChatApi$data_cesReleaseFactory implements Factory<ChatApi> {
  /**
   * The module is a plain reference, so create() needs a module instance and every get() reuses
   * it.
   */
  private final ChatDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatDataModule_ProvideChatApi$data_cesReleaseFactory(ChatDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    // No ChatApi is cached, so each call asks the module again.
    return provideChatApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static ChatDataModule_ProvideChatApi$data_cesReleaseFactory create(ChatDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ChatDataModule_ProvideChatApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static ChatApi provideChatApi$data_cesRelease(ChatDataModule instance,
      Retrofit retrofit) {
    // The module turns the retrofit into the api, and its result goes through Preconditions.e before being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideChatApi$data_cesRelease(retrofit));
  }
}
