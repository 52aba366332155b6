package com.sylebex.features.chat.usecase;

import a60.d_2;

import com.sylebex.domain.chat.ChatProviderContract;

import n70.a_2;

/**
 * Single-dependency factory: each get() fetches a ChatProviderContract and wraps it in a new
 * ObservableLastMessageEventUseCase.
 */
public final class ObservableLastMessageEventUseCase_Factory implements d_2<ObservableLastMessageEventUseCase> {
  private final a_2<ChatProviderContract> chatProviderContractProvider;

  public ObservableLastMessageEventUseCase_Factory(
      a_2<ChatProviderContract> chatProviderContractProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
  }

  public static ObservableLastMessageEventUseCase_Factory create(
      a_2<ChatProviderContract> chatProviderContractProvider) {
    return new ObservableLastMessageEventUseCase_Factory(chatProviderContractProvider);
  }

  public static ObservableLastMessageEventUseCase newInstance(
      ChatProviderContract chatProviderContract) {
    return new ObservableLastMessageEventUseCase(chatProviderContract);
  }

  @Override
  public ObservableLastMessageEventUseCase get() {
    // This value is fetched again on every call, never stored by the factory.
    return newInstance(chatProviderContractProvider.get());
  }
}
