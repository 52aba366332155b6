/*
 * Builds ChatTokenController objects from a ChatTokenProviderContract and a
 * ServiceSelectionController. The two providers are kept as given and resolved only inside get(),
 * which fetches the token contract first, then the selection controller, and hands both to
 * newInstance().
 */
package com.sylebex.features.chat.token;

import dagger.internal.Factory;

import com.sylebex.data.chat.ServiceSelectionController;
import com.sylebex.data.token.chat.ChatTokenProviderContract;

import javax.inject.Provider;

public final class ChatTokenController_Factory implements Factory<ChatTokenController> {
  private final Provider<ChatTokenProviderContract> tokenProviderContractProvider;

  private final Provider<ServiceSelectionController> chatServiceSelectionControllerProvider;

  public ChatTokenController_Factory(Provider<ChatTokenProviderContract> tokenProviderContractProvider,
      Provider<ServiceSelectionController> chatServiceSelectionControllerProvider) {
    this.tokenProviderContractProvider = tokenProviderContractProvider;
    this.chatServiceSelectionControllerProvider = chatServiceSelectionControllerProvider;
  }

  public static ChatTokenController_Factory create(
      Provider<ChatTokenProviderContract> tokenProviderContractProvider,
      Provider<ServiceSelectionController> chatServiceSelectionControllerProvider) {
    return new ChatTokenController_Factory(tokenProviderContractProvider, chatServiceSelectionControllerProvider);
  }

  /**
   * Argument order mirrors the ChatTokenController constructor; because the two types differ, a
   * swapped call fails to compile instead of wiring the wrong dependency.
   */
  public static ChatTokenController newInstance(ChatTokenProviderContract tokenProviderContract,
      ServiceSelectionController chatServiceSelectionController) {
    return new ChatTokenController(tokenProviderContract, chatServiceSelectionController);
  }

  @Override
  public ChatTokenController get() {
    return newInstance(tokenProviderContractProvider.get(), chatServiceSelectionControllerProvider.get());
  }
}
