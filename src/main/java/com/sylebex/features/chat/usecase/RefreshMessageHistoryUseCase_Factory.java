/*
 * Creates RefreshMessageHistoryUseCase instances from one ChatProviderContract provider: create
 * wraps the provider, get resolves it and passes it to newInstance, and newInstance runs the
 * constructor.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class RefreshMessageHistoryUseCase_Factory implements Factory<RefreshMessageHistoryUseCase> {
  private final Provider<ChatProviderContract> chatProviderContractProvider;

  public RefreshMessageHistoryUseCase_Factory(
      Provider<ChatProviderContract> chatProviderContractProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
  }

  @Override
  public RefreshMessageHistoryUseCase get() {
    // The factory keeps no instance, so every call resolves the provider anew and constructs a
    // fresh use case object.
    return newInstance(chatProviderContractProvider.get());
  }

  public static RefreshMessageHistoryUseCase_Factory create(
      Provider<ChatProviderContract> chatProviderContractProvider) {
    return new RefreshMessageHistoryUseCase_Factory(chatProviderContractProvider);
  }

  public static RefreshMessageHistoryUseCase newInstance(ChatProviderContract chatProviderContract) {
    return new RefreshMessageHistoryUseCase(chatProviderContract);
  }
}
