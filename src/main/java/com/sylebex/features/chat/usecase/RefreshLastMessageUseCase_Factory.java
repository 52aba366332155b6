/*
 * Builds RefreshLastMessageUseCase objects for Dagger from three providers: the chat provider
 * contract, the message action data source provider and the update-channels-messages use case. The
 * static create method wraps the three providers into a factory. get resolves each provider and
 * hands the values to newInstance, which calls the use case constructor directly. The factory
 * holds no state beyond the providers it was given.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.chat.pubnub.domain.usecase.UpdateChatChannelsMessagesUseCase;
import com.sylebex.data.chat.pubnub.message.MessageActionDataSourceProvider;
import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class RefreshLastMessageUseCase_Factory implements Factory<RefreshLastMessageUseCase> {
  private final Provider<ChatProviderContract> chatProviderContractProvider;

  private final Provider<MessageActionDataSourceProvider> messageActionDataSourceProvider;

  private final Provider<UpdateChatChannelsMessagesUseCase> updateChatChannelsMessagesUseCaseProvider;

  public RefreshLastMessageUseCase_Factory(
      Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<MessageActionDataSourceProvider> messageActionDataSourceProvider,
      Provider<UpdateChatChannelsMessagesUseCase> updateChatChannelsMessagesUseCaseProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.messageActionDataSourceProvider = messageActionDataSourceProvider;
    this.updateChatChannelsMessagesUseCaseProvider = updateChatChannelsMessagesUseCaseProvider;
  }

  @Override
  public RefreshLastMessageUseCase get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order on each
    // call. The factory keeps no cached instance, so every get runs the use case constructor
    // again.
    return newInstance(chatProviderContractProvider.get(), messageActionDataSourceProvider.get(), updateChatChannelsMessagesUseCaseProvider.get());
  }

  public static RefreshLastMessageUseCase_Factory create(
      Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<MessageActionDataSourceProvider> messageActionDataSourceProvider,
      Provider<UpdateChatChannelsMessagesUseCase> updateChatChannelsMessagesUseCaseProvider) {
    return new RefreshLastMessageUseCase_Factory(chatProviderContractProvider, messageActionDataSourceProvider, updateChatChannelsMessagesUseCaseProvider);
  }

  public static RefreshLastMessageUseCase newInstance(ChatProviderContract chatProviderContract,
      MessageActionDataSourceProvider messageActionDataSourceProvider,
      UpdateChatChannelsMessagesUseCase updateChatChannelsMessagesUseCase) {
    return new RefreshLastMessageUseCase(chatProviderContract, messageActionDataSourceProvider, updateChatChannelsMessagesUseCase);
  }
}
