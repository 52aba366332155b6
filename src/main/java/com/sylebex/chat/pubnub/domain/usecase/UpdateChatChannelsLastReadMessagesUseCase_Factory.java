/*
 * Dagger factory that builds an UpdateChatChannelsLastReadMessagesUseCase from a
 * MessageActionProviderContract and a GetChannelUseCase. Its product is a dependency of
 * UpdateChatChannelsMessagesUseCase, so this factory can serve as that factory's provider. The
 * constructor and create store the providers, and get passes fresh values from them to
 * newInstance.
 */
package com.sylebex.chat.pubnub.domain.usecase;

import dagger.internal.Factory;

import com.sylebex.data.chat.pubnub.message.MessageActionProviderContract;
import com.sylebex.features.chat.usecase.GetChannelUseCase;

import javax.inject.Provider;

public final class UpdateChatChannelsLastReadMessagesUseCase_Factory implements Factory<UpdateChatChannelsLastReadMessagesUseCase> {
  private final Provider<MessageActionProviderContract> messageActionProviderContractProvider;

  private final Provider<GetChannelUseCase> getChannelUseCaseProvider;

  public UpdateChatChannelsLastReadMessagesUseCase_Factory(
      Provider<MessageActionProviderContract> messageActionProviderContractProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider) {
    this.messageActionProviderContractProvider = messageActionProviderContractProvider;
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
  }

  public static UpdateChatChannelsLastReadMessagesUseCase_Factory create(
      Provider<MessageActionProviderContract> messageActionProviderContractProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider) {
    return new UpdateChatChannelsLastReadMessagesUseCase_Factory(messageActionProviderContractProvider, getChannelUseCaseProvider);
  }

  /**
   * Takes the two dependencies as plain values in the same order as the use case constructor, for
   * callers outside the graph.
   */
  public static UpdateChatChannelsLastReadMessagesUseCase newInstance(
      MessageActionProviderContract messageActionProviderContract,
      GetChannelUseCase getChannelUseCase) {
    return new UpdateChatChannelsLastReadMessagesUseCase(messageActionProviderContract, getChannelUseCase);
  }

  @Override
  public UpdateChatChannelsLastReadMessagesUseCase get() {
    // Reads each provider once per call and returns a new use case every time.
    return newInstance(messageActionProviderContractProvider.get(), getChannelUseCaseProvider.get());
  }
}
