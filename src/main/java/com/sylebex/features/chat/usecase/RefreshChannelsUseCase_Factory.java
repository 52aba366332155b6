/*
 * Builds RefreshChannelsUseCase objects from four providers: the last-message event use case, the
 * chat provider contract, RefreshAllChatChannelsUseCase from the channels package, and
 * RefreshLastMessageUseCase. The providers are stored at construction and resolved together in
 * get(), so each refresh use case is assembled from the values they return at that point.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;
import com.sylebex.features.chat.channels.usecase.RefreshAllChatChannelsUseCase;

import javax.inject.Provider;

public final class RefreshChannelsUseCase_Factory implements Factory<RefreshChannelsUseCase> {
  /**
   * Provider of the same ObservableLastMessageEventUseCase type that
   * ObservableLastMessageEventUseCase_Factory builds; which object it yields depends on how that
   * type is bound.
   */
  private final Provider<ObservableLastMessageEventUseCase> observableLastMessageEventUseCaseProvider;

  private final Provider<ChatProviderContract> chatProviderContractProvider;

  private final Provider<RefreshAllChatChannelsUseCase> refreshAllChatChannelsUseCaseProvider;

  private final Provider<RefreshLastMessageUseCase> refreshLastMessageUseCaseProvider;

  public RefreshChannelsUseCase_Factory(
      Provider<ObservableLastMessageEventUseCase> observableLastMessageEventUseCaseProvider,
      Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<RefreshAllChatChannelsUseCase> refreshAllChatChannelsUseCaseProvider,
      Provider<RefreshLastMessageUseCase> refreshLastMessageUseCaseProvider) {
    this.observableLastMessageEventUseCaseProvider = observableLastMessageEventUseCaseProvider;
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.refreshAllChatChannelsUseCaseProvider = refreshAllChatChannelsUseCaseProvider;
    this.refreshLastMessageUseCaseProvider = refreshLastMessageUseCaseProvider;
  }

  public static RefreshChannelsUseCase_Factory create(
      Provider<ObservableLastMessageEventUseCase> observableLastMessageEventUseCaseProvider,
      Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<RefreshAllChatChannelsUseCase> refreshAllChatChannelsUseCaseProvider,
      Provider<RefreshLastMessageUseCase> refreshLastMessageUseCaseProvider) {
    return new RefreshChannelsUseCase_Factory(observableLastMessageEventUseCaseProvider, chatProviderContractProvider, refreshAllChatChannelsUseCaseProvider, refreshLastMessageUseCaseProvider);
  }

  /**
   * A four-argument constructor call whose parameter types all differ, so a reordered argument
   * list fails to compile rather than wiring the wrong dependency.
   */
  public static RefreshChannelsUseCase newInstance(
      ObservableLastMessageEventUseCase observableLastMessageEventUseCase,
      ChatProviderContract chatProviderContract,
      RefreshAllChatChannelsUseCase refreshAllChatChannelsUseCase,
      RefreshLastMessageUseCase refreshLastMessageUseCase) {
    return new RefreshChannelsUseCase(observableLastMessageEventUseCase, chatProviderContract, refreshAllChatChannelsUseCase, refreshLastMessageUseCase);
  }

  @Override
  public RefreshChannelsUseCase get() {
    // Providers are queried in declaration order, event use case first and last-message use case
    // last; if one throws, the later ones are not called and get() propagates the exception.
    return newInstance(observableLastMessageEventUseCaseProvider.get(), chatProviderContractProvider.get(), refreshAllChatChannelsUseCaseProvider.get(), refreshLastMessageUseCaseProvider.get());
  }
}
