/*
 * Dagger factory that builds an ObserveMessageActionUseCase from a ChatProviderContract, a
 * MessageActionProviderContract and an UpdateChatChannelsMessagesUseCase. The third dependency has
 * its own factory, UpdateChatChannelsMessagesUseCase_Factory, which in turn needs an
 * UpdateChatChannelsLastReadMessagesUseCase. Because Dagger factories are also providers, these
 * can be stacked to build the whole chain. A get call pulls all three values in constructor order
 * and hands them to newInstance.
 */
package com.sylebex.chat.pubnub.domain.usecase;

import dagger.internal.Factory;

import com.sylebex.data.chat.pubnub.message.MessageActionProviderContract;
import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class ObserveMessageActionUseCase_Factory implements Factory<ObserveMessageActionUseCase> {
  private final Provider<ChatProviderContract> chatProviderContractProvider;

  private final Provider<MessageActionProviderContract> messageActionProviderContractProvider;

  /**
   * Each value from this provider is a whole use case with its own dependencies, so how it is
   * scoped decides whether observers share one.
   */
  private final Provider<UpdateChatChannelsMessagesUseCase> updateChatChannelsMessagesUseCaseProvider;

  public ObserveMessageActionUseCase_Factory(Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<MessageActionProviderContract> messageActionProviderContractProvider,
      Provider<UpdateChatChannelsMessagesUseCase> updateChatChannelsMessagesUseCaseProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.messageActionProviderContractProvider = messageActionProviderContractProvider;
    this.updateChatChannelsMessagesUseCaseProvider = updateChatChannelsMessagesUseCaseProvider;
  }

  public static ObserveMessageActionUseCase_Factory create(
      Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<MessageActionProviderContract> messageActionProviderContractProvider,
      Provider<UpdateChatChannelsMessagesUseCase> updateChatChannelsMessagesUseCaseProvider) {
    return new ObserveMessageActionUseCase_Factory(chatProviderContractProvider, messageActionProviderContractProvider, updateChatChannelsMessagesUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready values, skipping providers; the argument order must
   * stay aligned with the ObserveMessageActionUseCase constructor.
   */
  public static ObserveMessageActionUseCase newInstance(ChatProviderContract chatProviderContract,
      MessageActionProviderContract messageActionProviderContract, UpdateChatChannelsMessagesUseCase updateChatChannelsMessagesUseCase) {
    return new ObserveMessageActionUseCase(chatProviderContract, messageActionProviderContract, updateChatChannelsMessagesUseCase);
  }

  @Override
  public ObserveMessageActionUseCase get() {
    // All three providers are read on every call, so each call returns a new use case even if the
    // dependencies are shared.
    return newInstance(chatProviderContractProvider.get(), messageActionProviderContractProvider.get(), updateChatChannelsMessagesUseCaseProvider.get());
  }
}
