/*
 * Builds FetchChannelsUseCase objects from a ChatProviderContract and a
 * ServiceSelectionController. Both providers are captured by create() or the constructor, and each
 * is resolved once per get() call, so every use case is constructed with freshly requested
 * dependencies.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.data.chat.ServiceSelectionController;
import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class FetchChannelsUseCase_Factory implements Factory<FetchChannelsUseCase> {
  private final Provider<ChatProviderContract> chatProviderContractProvider;

  /**
   * Same ServiceSelectionController type that the token controller factory also takes.
   */
  private final Provider<ServiceSelectionController> chatServiceSelectionControllerProvider;

  public FetchChannelsUseCase_Factory(Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<ServiceSelectionController> chatServiceSelectionControllerProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.chatServiceSelectionControllerProvider = chatServiceSelectionControllerProvider;
  }

  public static FetchChannelsUseCase_Factory create(
      Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<ServiceSelectionController> chatServiceSelectionControllerProvider) {
    return new FetchChannelsUseCase_Factory(chatProviderContractProvider, chatServiceSelectionControllerProvider);
  }

  public static FetchChannelsUseCase newInstance(ChatProviderContract chatProviderContract,
      ServiceSelectionController chatServiceSelectionController) {
    return new FetchChannelsUseCase(chatProviderContract, chatServiceSelectionController);
  }

  @Override
  public FetchChannelsUseCase get() {
    // The chat contract is evaluated first and the selection controller second; if the first
    // provider throws, the second is never asked and no use case is created.
    return newInstance(chatProviderContractProvider.get(), chatServiceSelectionControllerProvider.get());
  }
}
