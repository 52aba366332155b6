package com.sylebex.data.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.chat.network.ChatApolloApi;

import javax.inject.Provider;

import com.apollographql.apollo.ApolloClient;

/**
 * Supplies ChatApolloApi from ChatDataModule. The client comes in as ApolloClient and is fetched from its
 * provider on every get().
 */
public final class ChatDataModule_ProvideChatApolloApi$data_cesReleaseFactory implements Factory<ChatApolloApi> {
  private final ChatDataModule module;

  private final Provider<ApolloClient> apolloClientProvider;

  public ChatDataModule_ProvideChatApolloApi$data_cesReleaseFactory(ChatDataModule module,
      Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ChatApolloApi get() {
    return provideChatApolloApi$data_cesRelease(module, apolloClientProvider.get());
  }

  public static ChatDataModule_ProvideChatApolloApi$data_cesReleaseFactory create(
      ChatDataModule module, Provider<ApolloClient> apolloClientProvider) {
    return new ChatDataModule_ProvideChatApolloApi$data_cesReleaseFactory(module, apolloClientProvider);
  }

  public static ChatApolloApi provideChatApolloApi$data_cesRelease(ChatDataModule instance,
      ApolloClient apolloClient) {
    // The client is passed to the module unchanged, and the module's result goes through Preconditions.e.
    return Preconditions.checkNotNullFromProvides(instance.provideChatApolloApi$data_cesRelease(apolloClient));
  }
}
