/*
 * Assembles UpdateLastMessageStatusUseCase objects from three providers: an
 * ObservableLastMessageEventUseCase from this same package, the message action provider contract
 * and the chat provider contract. create wraps the providers into a factory, and get resolves them
 * and forwards the values to newInstance. newInstance then calls the use case constructor. One
 * dependency is itself a use case, so resolving the first provider yields that use case object,
 * however it is bound.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.data.chat.pubnub.message.MessageActionProviderContract;
import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class UpdateLastMessageStatusUseCase_Factory implements Factory<UpdateLastMessageStatusUseCase> {
  /**
   * Provider of the observable last-message event use case; its value is the first constructor
   * argument.
   */
  private final Provider<ObservableLastMessageEventUseCase> observableLastMessageEventUseCaseOfChannelProvider;

  private final Provider<MessageActionProviderContract> messageActionProviderContractProvider;

  private final Provider<ChatProviderContract> chatProviderContractProvider;

  public UpdateLastMessageStatusUseCase_Factory(
      Provider<ObservableLastMessageEventUseCase> observableLastMessageEventUseCaseOfChannelProvider,
      Provider<MessageActionProviderContract> messageActionProviderContractProvider,
      Provider<ChatProviderContract> chatProviderContractProvider) {
    this.observableLastMessageEventUseCaseOfChannelProvider = observableLastMessageEventUseCaseOfChannelProvider;
    this.messageActionProviderContractProvider = messageActionProviderContractProvider;
    this.chatProviderContractProvider = chatProviderContractProvider;
  }

  @Override
  public UpdateLastMessageStatusUseCase get() {
    // Arguments are evaluated left to right, so the event use case is resolved before the two
    // contracts on each call. Nothing is cached, so every get builds a new object.
    return newInstance(observableLastMessageEventUseCaseOfChannelProvider.get(), messageActionProviderContractProvider.get(), chatProviderContractProvider.get());
  }

  public static UpdateLastMessageStatusUseCase_Factory create(
      Provider<ObservableLastMessageEventUseCase> observableLastMessageEventUseCaseOfChannelProvider,
      Provider<MessageActionProviderContract> messageActionProviderContractProvider,
      Provider<ChatProviderContract> chatProviderContractProvider) {
    return new UpdateLastMessageStatusUseCase_Factory(observableLastMessageEventUseCaseOfChannelProvider, messageActionProviderContractProvider, chatProviderContractProvider);
  }

  public static UpdateLastMessageStatusUseCase newInstance(
      ObservableLastMessageEventUseCase observableLastMessageEventUseCaseOfChannel,
      MessageActionProviderContract messageActionProviderContract,
      ChatProviderContract chatProviderContract) {
    return new UpdateLastMessageStatusUseCase(observableLastMessageEventUseCaseOfChannel, messageActionProviderContract, chatProviderContract);
  }
}
