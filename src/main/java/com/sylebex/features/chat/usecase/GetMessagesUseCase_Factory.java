package com.sylebex.features.chat.usecase;

import a60.d_2;

import com.sylebex.data.messagequeue.MessageQueueContract;
import com.sylebex.domain.chat.ChatProviderContract;

import n70.a_2;

/**
 * Builds a GetMessagesUseCase from the chat provider contract and a MessageQueueContract. Every
 * get() returns a new instance.
 */
public final class GetMessagesUseCase_Factory implements d_2<GetMessagesUseCase> {
  private final a_2<ChatProviderContract> chatProviderContractProvider;

  private final a_2<MessageQueueContract> messageQueueContractProvider;

  public GetMessagesUseCase_Factory(a_2<ChatProviderContract> chatProviderContractProvider,
      a_2<MessageQueueContract> messageQueueContractProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.messageQueueContractProvider = messageQueueContractProvider;
  }

  public static GetMessagesUseCase_Factory create(
      a_2<ChatProviderContract> chatProviderContractProvider,
      a_2<MessageQueueContract> messageQueueContractProvider) {
    return new GetMessagesUseCase_Factory(chatProviderContractProvider, messageQueueContractProvider);
  }

  public static GetMessagesUseCase newInstance(ChatProviderContract chatProviderContract,
      MessageQueueContract messageQueueContract) {
    return new GetMessagesUseCase(chatProviderContract, messageQueueContract);
  }

  @Override
  public GetMessagesUseCase get() {
    // Both values are fetched at call time. If either fetch throws, no use case is built.
    return newInstance(chatProviderContractProvider.get(), messageQueueContractProvider.get());
  }
}
