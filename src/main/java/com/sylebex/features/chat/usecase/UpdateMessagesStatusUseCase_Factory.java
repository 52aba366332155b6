/*
 * Yields UpdateMessagesStatusUseCase instances from one ChatProviderContract provider: create
 * wraps the provider, get resolves it and passes it to newInstance, and newInstance runs the
 * constructor.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class UpdateMessagesStatusUseCase_Factory implements Factory<UpdateMessagesStatusUseCase> {
  private final Provider<ChatProviderContract> chatProviderContractProvider;

  public UpdateMessagesStatusUseCase_Factory(
      Provider<ChatProviderContract> chatProviderContractProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
  }

  @Override
  public UpdateMessagesStatusUseCase get() {
    // No instance is stored, so each get resolves the provider again and returns a newly
    // constructed use case.
    return newInstance(chatProviderContractProvider.get());
  }

  public static UpdateMessagesStatusUseCase_Factory create(
      Provider<ChatProviderContract> chatProviderContractProvider) {
    return new UpdateMessagesStatusUseCase_Factory(chatProviderContractProvider);
  }

  public static UpdateMessagesStatusUseCase newInstance(
      ChatProviderContract chatProviderContract) {
    return new UpdateMessagesStatusUseCase(chatProviderContract);
  }
}
