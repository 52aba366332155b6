/*
 * Produces ObservableLastMessageEventUseCase objects from a ChatProviderContract;
 * RefreshChannelsUseCase_Factory takes a provider of this same use case type as one of its inputs.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class ObservableLastMessageEventUseCase_Factory implements Factory<ObservableLastMessageEventUseCase> {
  private final Provider<ChatProviderContract> chatProviderContractProvider;

  public ObservableLastMessageEventUseCase_Factory(
      Provider<ChatProviderContract> chatProviderContractProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
  }

  public static ObservableLastMessageEventUseCase_Factory create(
      Provider<ChatProviderContract> chatProviderContractProvider) {
    return new ObservableLastMessageEventUseCase_Factory(chatProviderContractProvider);
  }

  /**
   * Constructs directly from a contract without any provider; get() uses this same path.
   */
  public static ObservableLastMessageEventUseCase newInstance(
      ChatProviderContract chatProviderContract) {
    return new ObservableLastMessageEventUseCase(chatProviderContract);
  }

  @Override
  public ObservableLastMessageEventUseCase get() {
    // A fresh use case on each call, wrapping the contract the provider returns at that moment.
    return newInstance(chatProviderContractProvider.get());
  }
}
