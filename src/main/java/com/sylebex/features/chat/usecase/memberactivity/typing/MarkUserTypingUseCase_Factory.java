/*
 * Builds MarkUserTypingUseCase for Dagger from a single ChatControllerContract provider. get
 * resolves that provider on each call and passes the result to newInstance, so every request gets
 * a new use case. create only wraps the provider and resolves nothing, so the factory can exist
 * before the controller itself is obtained.
 */
package com.sylebex.features.chat.usecase.memberactivity.typing;

import dagger.internal.Factory;

import com.sylebex.features.chat.ChatControllerContract;

import javax.inject.Provider;

public final class MarkUserTypingUseCase_Factory implements Factory<MarkUserTypingUseCase> {
  private final Provider<ChatControllerContract> chatControllerContractProvider;

  public MarkUserTypingUseCase_Factory(
      Provider<ChatControllerContract> chatControllerContractProvider) {
    this.chatControllerContractProvider = chatControllerContractProvider;
  }

  @Override
  public MarkUserTypingUseCase get() {
    return newInstance(chatControllerContractProvider.get());
  }

  public static MarkUserTypingUseCase_Factory create(
      Provider<ChatControllerContract> chatControllerContractProvider) {
    return new MarkUserTypingUseCase_Factory(chatControllerContractProvider);
  }

  public static MarkUserTypingUseCase newInstance(
      ChatControllerContract chatControllerContract) {
    return new MarkUserTypingUseCase(chatControllerContract);
  }
}
