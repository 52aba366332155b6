package com.sylebex.chat.pubnub.domain.usecase;

import a60.d_2;

import com.sylebex.data.chat.pubnub.message.MessageActionProviderContract;
import com.sylebex.domain.chat.ChatProviderContract;

import app.di.session.ProfileRepository;

import n70.a_2;

/**
 * All four providers are read only in get(); constructing the factory requests nothing.
 */
public final class UpdateChatChannelsMessagesUseCase_Factory implements d_2<UpdateChatChannelsMessagesUseCase> {
  private final a_2<MessageActionProviderContract> messageActionProviderContractProvider;

  private final a_2<ChatProviderContract> chatProviderContractProvider;

  private final a_2<UpdateChatChannelsLastReadMessagesUseCase> updateChatChannelsLastReadMessagesUseCaseProvider;

  /**
   * Holds a ProfileRepository provider, passed to the use case as its fourth argument.
   */
  private final a_2<ProfileRepository> userProviderContractProvider;

  public UpdateChatChannelsMessagesUseCase_Factory(
      a_2<MessageActionProviderContract> messageActionProviderContractProvider,
      a_2<ChatProviderContract> chatProviderContractProvider,
      a_2<UpdateChatChannelsLastReadMessagesUseCase> updateChatChannelsLastReadMessagesUseCaseProvider,
      a_2<ProfileRepository> userProviderContractProvider) {
    this.messageActionProviderContractProvider = messageActionProviderContractProvider;
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.updateChatChannelsLastReadMessagesUseCaseProvider = updateChatChannelsLastReadMessagesUseCaseProvider;
    this.userProviderContractProvider = userProviderContractProvider;
  }

  public static UpdateChatChannelsMessagesUseCase_Factory create(
      a_2<MessageActionProviderContract> messageActionProviderContractProvider,
      a_2<ChatProviderContract> chatProviderContractProvider,
      a_2<UpdateChatChannelsLastReadMessagesUseCase> updateChatChannelsLastReadMessagesUseCaseProvider,
      a_2<ProfileRepository> userProviderContractProvider) {
    return new UpdateChatChannelsMessagesUseCase_Factory(messageActionProviderContractProvider, chatProviderContractProvider, updateChatChannelsLastReadMessagesUseCaseProvider, userProviderContractProvider);
  }

  /**
   * All four parameter types differ, so a misordered argument list fails to compile.
   */
  public static UpdateChatChannelsMessagesUseCase newInstance(
      MessageActionProviderContract messageActionProviderContract,
      ChatProviderContract chatProviderContract,
      UpdateChatChannelsLastReadMessagesUseCase updateChatChannelsLastReadMessagesUseCase,
      ProfileRepository userProviderContract) {
    return new UpdateChatChannelsMessagesUseCase(messageActionProviderContract, chatProviderContract, updateChatChannelsLastReadMessagesUseCase, userProviderContract);
  }

  @Override
  public UpdateChatChannelsMessagesUseCase get() {
    // Providers are read in constructor order, including the last-read use case provider, and
    // every call builds a new use case.
    return newInstance(messageActionProviderContractProvider.get(), chatProviderContractProvider.get(), updateChatChannelsLastReadMessagesUseCaseProvider.get(), userProviderContractProvider.get());
  }
}
