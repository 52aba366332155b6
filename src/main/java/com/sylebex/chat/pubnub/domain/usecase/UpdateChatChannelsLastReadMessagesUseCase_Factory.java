package com.sylebex.chat.pubnub.domain.usecase;

import a60.d_2;

import com.sylebex.data.chat.pubnub.message.MessageActionProviderContract;
import com.sylebex.features.chat.usecase.GetChannelUseCase;

import n70.a_2;

/**
 * Holds two providers and reads them only when get() runs.
 */
public final class UpdateChatChannelsLastReadMessagesUseCase_Factory implements d_2<UpdateChatChannelsLastReadMessagesUseCase> {
  private final a_2<MessageActionProviderContract> messageActionProviderContractProvider;

  private final a_2<GetChannelUseCase> getChannelUseCaseProvider;

  public UpdateChatChannelsLastReadMessagesUseCase_Factory(
      a_2<MessageActionProviderContract> messageActionProviderContractProvider,
      a_2<GetChannelUseCase> getChannelUseCaseProvider) {
    this.messageActionProviderContractProvider = messageActionProviderContractProvider;
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
  }

  public static UpdateChatChannelsLastReadMessagesUseCase_Factory create(
      a_2<MessageActionProviderContract> messageActionProviderContractProvider,
      a_2<GetChannelUseCase> getChannelUseCaseProvider) {
    return new UpdateChatChannelsLastReadMessagesUseCase_Factory(messageActionProviderContractProvider, getChannelUseCaseProvider);
  }

  /**
   * The two parameters differ in type, so swapping them fails to compile.
   */
  public static UpdateChatChannelsLastReadMessagesUseCase newInstance(
      MessageActionProviderContract messageActionProviderContract,
      GetChannelUseCase getChannelUseCase) {
    return new UpdateChatChannelsLastReadMessagesUseCase(messageActionProviderContract, getChannelUseCase);
  }

  @Override
  public UpdateChatChannelsLastReadMessagesUseCase get() {
    // Each call reads both providers and builds a new use case.
    return newInstance(messageActionProviderContractProvider.get(), getChannelUseCaseProvider.get());
  }
}
