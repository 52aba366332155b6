/*
 * Builds GetMessagesUseCase objects from a ChatProviderContract and a MessageQueueContract, each
 * drawn from its own provider when get() is called.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.data.messagequeue.MessageQueueContract;
import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class GetMessagesUseCase_Factory implements Factory<GetMessagesUseCase> {
  private final Provider<ChatProviderContract> chatProviderContractProvider;

  /**
   * The only dependency among these use case factories that comes from the message queue package.
   */
  private final Provider<MessageQueueContract> messageQueueContractProvider;

  public GetMessagesUseCase_Factory(Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<MessageQueueContract> messageQueueContractProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.messageQueueContractProvider = messageQueueContractProvider;
  }

  public static GetMessagesUseCase_Factory create(
      Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<MessageQueueContract> messageQueueContractProvider) {
    return new GetMessagesUseCase_Factory(chatProviderContractProvider, messageQueueContractProvider);
  }

  public static GetMessagesUseCase newInstance(ChatProviderContract chatProviderContract,
      MessageQueueContract messageQueueContract) {
    return new GetMessagesUseCase(chatProviderContract, messageQueueContract);
  }

  @Override
  public GetMessagesUseCase get() {
    // The chat contract is requested before the message queue contract; both go straight to the
    // constructor without checks, so a null from either provider reaches the use case unchanged.
    return newInstance(chatProviderContractProvider.get(), messageQueueContractProvider.get());
  }
}
