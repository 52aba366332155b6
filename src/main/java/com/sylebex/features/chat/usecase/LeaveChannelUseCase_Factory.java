package com.sylebex.features.chat.usecase;

import a60.d_2;

import com.sylebex.features.chat.ChatControllerContract;

import n70.a_2;

/**
 * Depends on ChatControllerContract, not on ChatProviderContract. Each get() builds a new
 * LeaveChannelUseCase, and nothing is cached here.
 */
public final class LeaveChannelUseCase_Factory implements d_2<LeaveChannelUseCase> {
  private final a_2<ChatControllerContract> chatControllerContractProvider;

  public LeaveChannelUseCase_Factory(
      a_2<ChatControllerContract> chatControllerContractProvider) {
    this.chatControllerContractProvider = chatControllerContractProvider;
  }

  public static LeaveChannelUseCase_Factory create(
      a_2<ChatControllerContract> chatControllerContractProvider) {
    return new LeaveChannelUseCase_Factory(chatControllerContractProvider);
  }

  public static LeaveChannelUseCase newInstance(ChatControllerContract chatControllerContract) {
    return new LeaveChannelUseCase(chatControllerContract);
  }

  @Override
  public LeaveChannelUseCase get() {
    return newInstance(chatControllerContractProvider.get());
  }
}
