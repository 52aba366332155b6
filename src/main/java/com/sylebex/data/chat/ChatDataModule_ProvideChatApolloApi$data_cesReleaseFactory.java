package com.sylebex.data.chat;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.chat.network.ChatApolloApi;

import n70.a_2;

import v6.b_2;

/**
 * Supplies ChatApolloApi from ChatDataModule. The client comes in as b_2 and is fetched from its
 * provider on every get().
 */
public final class ChatDataModule_ProvideChatApolloApi$data_cesReleaseFactory implements d_2<ChatApolloApi> {
  private final ChatDataModule module;

  private final a_2<b_2> apolloClientProvider;

  public ChatDataModule_ProvideChatApolloApi$data_cesReleaseFactory(ChatDataModule module,
      a_2<b_2> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ChatApolloApi get() {
    return provideChatApolloApi$data_cesRelease(module, apolloClientProvider.get());
  }

  public static ChatDataModule_ProvideChatApolloApi$data_cesReleaseFactory create(
      ChatDataModule module, a_2<b_2> apolloClientProvider) {
    return new ChatDataModule_ProvideChatApolloApi$data_cesReleaseFactory(module, apolloClientProvider);
  }

  public static ChatApolloApi provideChatApolloApi$data_cesRelease(ChatDataModule instance,
      b_2 apolloClient) {
    // The client is passed to the module unchanged, and the module's result goes through h_2.e.
    return h_2.e(instance.provideChatApolloApi$data_cesRelease(apolloClient));
  }
}
