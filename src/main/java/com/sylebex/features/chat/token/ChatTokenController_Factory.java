package com.sylebex.features.chat.token;

import a60.d_2;

import com.sylebex.data.chat.ServiceSelectionController;
import com.sylebex.data.token.chat.ChatTokenProviderContract;

import n70.a_2;

/**
 * Builds a ChatTokenController from a ChatTokenProviderContract and a ServiceSelectionController.
 * No controller is kept, so each get() returns a new one.
 */
public final class ChatTokenController_Factory implements d_2<ChatTokenController> {
  private final a_2<ChatTokenProviderContract> tokenProviderContractProvider;

  private final a_2<ServiceSelectionController> chatServiceSelectionControllerProvider;

  public ChatTokenController_Factory(a_2<ChatTokenProviderContract> tokenProviderContractProvider,
      a_2<ServiceSelectionController> chatServiceSelectionControllerProvider) {
    this.tokenProviderContractProvider = tokenProviderContractProvider;
    this.chatServiceSelectionControllerProvider = chatServiceSelectionControllerProvider;
  }

  public static ChatTokenController_Factory create(
      a_2<ChatTokenProviderContract> tokenProviderContractProvider,
      a_2<ServiceSelectionController> chatServiceSelectionControllerProvider) {
    return new ChatTokenController_Factory(tokenProviderContractProvider, chatServiceSelectionControllerProvider);
  }

  public static ChatTokenController newInstance(ChatTokenProviderContract tokenProviderContract,
      ServiceSelectionController chatServiceSelectionController) {
    return new ChatTokenController(tokenProviderContract, chatServiceSelectionController);
  }

  @Override
  public ChatTokenController get() {
    // Both values are fetched at call time, in the order the controller's constructor takes them.
    return newInstance(tokenProviderContractProvider.get(), chatServiceSelectionControllerProvider.get());
  }
}
