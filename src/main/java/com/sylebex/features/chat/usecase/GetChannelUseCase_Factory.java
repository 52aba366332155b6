/*
 * Supplies GetChannelUseCase objects built on a ChatControllerContract rather than the
 * ChatProviderContract used by the fetch and create use case factories.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.features.chat.ChatControllerContract;

import javax.inject.Provider;

public final class GetChannelUseCase_Factory implements Factory<GetChannelUseCase> {
  private final Provider<ChatControllerContract> chatControllerContractProvider;

  public GetChannelUseCase_Factory(
      Provider<ChatControllerContract> chatControllerContractProvider) {
    this.chatControllerContractProvider = chatControllerContractProvider;
  }

  public static GetChannelUseCase_Factory create(
      Provider<ChatControllerContract> chatControllerContractProvider) {
    return new GetChannelUseCase_Factory(chatControllerContractProvider);
  }

  /**
   * Usable without the factory when a ChatControllerContract is already at hand.
   */
  public static GetChannelUseCase newInstance(ChatControllerContract chatControllerContract) {
    return new GetChannelUseCase(chatControllerContract);
  }

  @Override
  public GetChannelUseCase get() {
    // One provider lookup and one new use case per call; this factory caches nothing.
    return newInstance(chatControllerContractProvider.get());
  }
}
