package com.sylebex.features.chat.usecase;

import a60.d_2;

import com.sylebex.data.chat.ServiceSelectionController;
import com.sylebex.domain.chat.ChatProviderContract;

import n70.a_2;

/**
 * Builds a FetchChannelsUseCase from the chat provider contract and a ServiceSelectionController.
 * No result is kept between calls.
 */
public final class FetchChannelsUseCase_Factory implements d_2<FetchChannelsUseCase> {
  private final a_2<ChatProviderContract> chatProviderContractProvider;

  private final a_2<ServiceSelectionController> chatServiceSelectionControllerProvider;

  public FetchChannelsUseCase_Factory(a_2<ChatProviderContract> chatProviderContractProvider,
      a_2<ServiceSelectionController> chatServiceSelectionControllerProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.chatServiceSelectionControllerProvider = chatServiceSelectionControllerProvider;
  }

  public static FetchChannelsUseCase_Factory create(
      a_2<ChatProviderContract> chatProviderContractProvider,
      a_2<ServiceSelectionController> chatServiceSelectionControllerProvider) {
    return new FetchChannelsUseCase_Factory(chatProviderContractProvider, chatServiceSelectionControllerProvider);
  }

  public static FetchChannelsUseCase newInstance(ChatProviderContract chatProviderContract,
      ServiceSelectionController chatServiceSelectionController) {
    return new FetchChannelsUseCase(chatProviderContract, chatServiceSelectionController);
  }

  @Override
  public FetchChannelsUseCase get() {
    // Both values are fetched at call time, provider first and then the selection controller,
    // matching the constructor's parameter order.
    return newInstance(chatProviderContractProvider.get(), chatServiceSelectionControllerProvider.get());
  }
}
