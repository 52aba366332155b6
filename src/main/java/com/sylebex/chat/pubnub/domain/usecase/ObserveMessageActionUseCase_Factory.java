package com.sylebex.chat.pubnub.domain.usecase;

import a60.d_2;

import com.sylebex.data.chat.pubnub.message.MessageActionProviderContract;
import com.sylebex.domain.chat.ChatProviderContract;

import n70.a_2;

/**
 * Providers are read only in get(), so building this factory requests none of the three
 * dependencies.
 */
public final class ObserveMessageActionUseCase_Factory implements d_2<ObserveMessageActionUseCase> {
  private final a_2<ChatProviderContract> chatProviderContractProvider;

  private final a_2<MessageActionProviderContract> messageActionProviderContractProvider;

  private final a_2<UpdateChatChannelsMessagesUseCase> updateChatChannelsMessagesUseCaseProvider;

  public ObserveMessageActionUseCase_Factory(a_2<ChatProviderContract> chatProviderContractProvider,
      a_2<MessageActionProviderContract> messageActionProviderContractProvider,
      a_2<UpdateChatChannelsMessagesUseCase> updateChatChannelsMessagesUseCaseProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.messageActionProviderContractProvider = messageActionProviderContractProvider;
    this.updateChatChannelsMessagesUseCaseProvider = updateChatChannelsMessagesUseCaseProvider;
  }

  public static ObserveMessageActionUseCase_Factory create(
      a_2<ChatProviderContract> chatProviderContractProvider,
      a_2<MessageActionProviderContract> messageActionProviderContractProvider,
      a_2<UpdateChatChannelsMessagesUseCase> updateChatChannelsMessagesUseCaseProvider) {
    return new ObserveMessageActionUseCase_Factory(chatProviderContractProvider, messageActionProviderContractProvider, updateChatChannelsMessagesUseCaseProvider);
  }

  /**
   * Each parameter has its own type, so a reordered call fails to compile rather than wiring the
   * wrong dependency.
   */
  public static ObserveMessageActionUseCase newInstance(ChatProviderContract chatProviderContract,
      MessageActionProviderContract messageActionProviderContract, UpdateChatChannelsMessagesUseCase updateChatChannelsMessagesUseCase) {
    return new ObserveMessageActionUseCase(chatProviderContract, messageActionProviderContract, updateChatChannelsMessagesUseCase);
  }

  @Override
  public ObserveMessageActionUseCase get() {
    // Arguments follow the constructor order: chat provider contract, message action contract,
    // then the update use case; each call yields a new use case.
    return newInstance(chatProviderContractProvider.get(), messageActionProviderContractProvider.get(), updateChatChannelsMessagesUseCaseProvider.get());
  }
}
