package com.sylebex.features.chat.usecase.memberactivity.typing;

import a60.d_2;

import com.sylebex.features.chat.ChatControllerContract;

import n70.a_2;

/**
 * Builds MarkUserTypingUseCase from the chat controller alone. Unlike the typing-updates factory,
 * it takes no TypingUpdateCache.
 */
public final class MarkUserTypingUseCase_Factory implements d_2<MarkUserTypingUseCase> {
  private final a_2<ChatControllerContract> chatControllerContractProvider;

  public MarkUserTypingUseCase_Factory(
      a_2<ChatControllerContract> chatControllerContractProvider) {
    this.chatControllerContractProvider = chatControllerContractProvider;
  }

  @Override
  public MarkUserTypingUseCase get() {
    // A new use case is built on each call.
    return newInstance(chatControllerContractProvider.get());
  }

  public static MarkUserTypingUseCase_Factory create(
      a_2<ChatControllerContract> chatControllerContractProvider) {
    return new MarkUserTypingUseCase_Factory(chatControllerContractProvider);
  }

  public static MarkUserTypingUseCase newInstance(
      ChatControllerContract chatControllerContract) {
    return new MarkUserTypingUseCase(chatControllerContract);
  }
}
