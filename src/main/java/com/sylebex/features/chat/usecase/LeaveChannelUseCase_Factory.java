/*
 * Supplies LeaveChannelUseCase objects that depend on a ChatControllerContract, like
 * GetChannelUseCase and InitializationUseCase.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.features.chat.ChatControllerContract;

import javax.inject.Provider;

public final class LeaveChannelUseCase_Factory implements Factory<LeaveChannelUseCase> {
  /**
   * Kept unresolved until get(); the constructor does no null check, so a missing provider is only
   * noticed on the first request.
   */
  private final Provider<ChatControllerContract> chatControllerContractProvider;

  public LeaveChannelUseCase_Factory(
      Provider<ChatControllerContract> chatControllerContractProvider) {
    this.chatControllerContractProvider = chatControllerContractProvider;
  }

  public static LeaveChannelUseCase_Factory create(
      Provider<ChatControllerContract> chatControllerContractProvider) {
    return new LeaveChannelUseCase_Factory(chatControllerContractProvider);
  }

  public static LeaveChannelUseCase newInstance(ChatControllerContract chatControllerContract) {
    return new LeaveChannelUseCase(chatControllerContract);
  }

  @Override
  public LeaveChannelUseCase get() {
    // Each call yields a separate use case wrapping whatever contract the provider returns.
    return newInstance(chatControllerContractProvider.get());
  }
}
