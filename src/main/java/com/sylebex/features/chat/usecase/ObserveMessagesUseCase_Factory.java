package com.sylebex.features.chat.usecase;

import a60.d_2;

import com.sylebex.domain.chat.ChatProviderContract;

import n70.a_2;

/**
 * Single-dependency factory: each get() fetches a ChatProviderContract and wraps it in a new
 * ObserveMessagesUseCase, with no caching.
 */
public final class ObserveMessagesUseCase_Factory implements d_2<ObserveMessagesUseCase> {
  private final a_2<ChatProviderContract> chatProviderContractProvider;

  public ObserveMessagesUseCase_Factory(
      a_2<ChatProviderContract> chatProviderContractProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
  }

  public static ObserveMessagesUseCase_Factory create(
      a_2<ChatProviderContract> chatProviderContractProvider) {
    return new ObserveMessagesUseCase_Factory(chatProviderContractProvider);
  }

  public static ObserveMessagesUseCase newInstance(ChatProviderContract chatProviderContract) {
    return new ObserveMessagesUseCase(chatProviderContract);
  }

  @Override
  public ObserveMessagesUseCase get() {
    return newInstance(chatProviderContractProvider.get());
  }
}
