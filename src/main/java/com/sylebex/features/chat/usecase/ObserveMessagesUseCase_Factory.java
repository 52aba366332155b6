/*
 * Creates ObserveMessagesUseCase objects whose only input is a ChatProviderContract, requested
 * from the stored provider on every get() call.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class ObserveMessagesUseCase_Factory implements Factory<ObserveMessagesUseCase> {
  private final Provider<ChatProviderContract> chatProviderContractProvider;

  public ObserveMessagesUseCase_Factory(
      Provider<ChatProviderContract> chatProviderContractProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
  }

  public static ObserveMessagesUseCase_Factory create(
      Provider<ChatProviderContract> chatProviderContractProvider) {
    return new ObserveMessagesUseCase_Factory(chatProviderContractProvider);
  }

  /**
   * Static constructor wrapper shared with get(), usable where the contract is already resolved.
   */
  public static ObserveMessagesUseCase newInstance(ChatProviderContract chatProviderContract) {
    return new ObserveMessagesUseCase(chatProviderContract);
  }

  @Override
  public ObserveMessagesUseCase get() {
    // No cached instance: two get() calls return two distinct use cases.
    return newInstance(chatProviderContractProvider.get());
  }
}
