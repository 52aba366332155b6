/*
 * Dagger factory that builds an UpdateChatChannelsMessagesUseCase from four providers: a
 * MessageActionProviderContract, a ChatProviderContract, an
 * UpdateChatChannelsLastReadMessagesUseCase and a ProfileRepository. It sits in the middle of a
 * chain. ObserveMessageActionUseCase_Factory consumes its product, and
 * UpdateChatChannelsLastReadMessagesUseCase_Factory can supply its third input. A get call reads
 * all four providers in constructor order and passes the values to newInstance.
 */
package com.sylebex.chat.pubnub.domain.usecase;

import dagger.internal.Factory;

import com.sylebex.data.chat.pubnub.message.MessageActionProviderContract;
import com.sylebex.domain.chat.ChatProviderContract;

import app.di.session.ProfileRepository;

import javax.inject.Provider;

public final class UpdateChatChannelsMessagesUseCase_Factory implements Factory<UpdateChatChannelsMessagesUseCase> {
  private final Provider<MessageActionProviderContract> messageActionProviderContractProvider;

  private final Provider<ChatProviderContract> chatProviderContractProvider;

  /**
   * This provider yields a whole use case, so each get here can build a further chain of objects
   * unless the binding is scoped.
   */
  private final Provider<UpdateChatChannelsLastReadMessagesUseCase> updateChatChannelsLastReadMessagesUseCaseProvider;

  /**
   * Despite its name, this field supplies a ProfileRepository, which the use case receives as its
   * fourth argument.
   */
  private final Provider<ProfileRepository> userProviderContractProvider;

  public UpdateChatChannelsMessagesUseCase_Factory(
      Provider<MessageActionProviderContract> messageActionProviderContractProvider,
      Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<UpdateChatChannelsLastReadMessagesUseCase> updateChatChannelsLastReadMessagesUseCaseProvider,
      Provider<ProfileRepository> userProviderContractProvider) {
    this.messageActionProviderContractProvider = messageActionProviderContractProvider;
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.updateChatChannelsLastReadMessagesUseCaseProvider = updateChatChannelsLastReadMessagesUseCaseProvider;
    this.userProviderContractProvider = userProviderContractProvider;
  }

  public static UpdateChatChannelsMessagesUseCase_Factory create(
      Provider<MessageActionProviderContract> messageActionProviderContractProvider,
      Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<UpdateChatChannelsLastReadMessagesUseCase> updateChatChannelsLastReadMessagesUseCaseProvider,
      Provider<ProfileRepository> userProviderContractProvider) {
    return new UpdateChatChannelsMessagesUseCase_Factory(messageActionProviderContractProvider, chatProviderContractProvider, updateChatChannelsLastReadMessagesUseCaseProvider, userProviderContractProvider);
  }

  /**
   * The parameter order is message actions, chat provider, last-read use case, then profile
   * repository. Swapping two arguments of the same type would not be caught at compile time, but
   * these four types differ.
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
    // Every call fetches all four dependencies again and returns a new use case.
    return newInstance(messageActionProviderContractProvider.get(), chatProviderContractProvider.get(), updateChatChannelsLastReadMessagesUseCaseProvider.get(), userProviderContractProvider.get());
  }
}
