package com.sylebex.features.chat.usecase;

import a60.d_2;

import com.sylebex.features.chat.ChatControllerContract;

import n70.a_2;

/**
 * Depends on ChatControllerContract, not on ChatProviderContract as most use cases here do. Each
 * get() builds a new GetChannelUseCase.
 */
public final class GetChannelUseCase_Factory implements d_2<GetChannelUseCase> {
  private final a_2<ChatControllerContract> chatControllerContractProvider;

  public GetChannelUseCase_Factory(
      a_2<ChatControllerContract> chatControllerContractProvider) {
    this.chatControllerContractProvider = chatControllerContractProvider;
  }

  public static GetChannelUseCase_Factory create(
      a_2<ChatControllerContract> chatControllerContractProvider) {
    return new GetChannelUseCase_Factory(chatControllerContractProvider);
  }

  public static GetChannelUseCase newInstance(ChatControllerContract chatControllerContract) {
    return new GetChannelUseCase(chatControllerContract);
  }

  @Override
  public GetChannelUseCase get() {
    return newInstance(chatControllerContractProvider.get());
  }
}
