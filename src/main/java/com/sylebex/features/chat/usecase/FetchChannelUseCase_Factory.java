package com.sylebex.features.chat.usecase;

import a60.d_2;

import com.sylebex.domain.chat.ChatProviderContract;

import n70.a_2;

/**
 * Single-dependency factory: each get() fetches a ChatProviderContract and wraps it in a new
 * FetchChannelUseCase, with no caching here.
 */
public final class FetchChannelUseCase_Factory implements d_2<FetchChannelUseCase> {
  private final a_2<ChatProviderContract> chatProviderContractProvider;

  public FetchChannelUseCase_Factory(a_2<ChatProviderContract> chatProviderContractProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
  }

  public static FetchChannelUseCase_Factory create(
      a_2<ChatProviderContract> chatProviderContractProvider) {
    return new FetchChannelUseCase_Factory(chatProviderContractProvider);
  }

  public static FetchChannelUseCase newInstance(ChatProviderContract chatProviderContract) {
    return new FetchChannelUseCase(chatProviderContract);
  }

  @Override
  public FetchChannelUseCase get() {
    return newInstance(chatProviderContractProvider.get());
  }
}
