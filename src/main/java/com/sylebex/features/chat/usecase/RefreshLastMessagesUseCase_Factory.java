/*
 * Hands out RefreshLastMessagesUseCase instances built from one ChatProviderContract provider:
 * create wraps the provider, get resolves it and passes it to newInstance, and newInstance runs
 * the constructor.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class RefreshLastMessagesUseCase_Factory implements Factory<RefreshLastMessagesUseCase> {
  private final Provider<ChatProviderContract> chatProviderContractProvider;

  public RefreshLastMessagesUseCase_Factory(
      Provider<ChatProviderContract> chatProviderContractProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
  }

  @Override
  public RefreshLastMessagesUseCase get() {
    // Nothing is cached here, so each get call resolves the provider again and builds a new use
    // case object.
    return newInstance(chatProviderContractProvider.get());
  }

  public static RefreshLastMessagesUseCase_Factory create(
      Provider<ChatProviderContract> chatProviderContractProvider) {
    return new RefreshLastMessagesUseCase_Factory(chatProviderContractProvider);
  }

  public static RefreshLastMessagesUseCase newInstance(ChatProviderContract chatProviderContract) {
    return new RefreshLastMessagesUseCase(chatProviderContract);
  }
}
