/*
 * Produces ChannelAddedUseCase objects backed by a ChatProviderContract taken from the stored
 * provider.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class ChannelAddedUseCase_Factory implements Factory<ChannelAddedUseCase> {
  private final Provider<ChatProviderContract> chatProviderContractProvider;

  public ChannelAddedUseCase_Factory(Provider<ChatProviderContract> chatProviderContractProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
  }

  public static ChannelAddedUseCase_Factory create(
      Provider<ChatProviderContract> chatProviderContractProvider) {
    return new ChannelAddedUseCase_Factory(chatProviderContractProvider);
  }

  public static ChannelAddedUseCase newInstance(ChatProviderContract chatProviderContract) {
    return new ChannelAddedUseCase(chatProviderContract);
  }

  @Override
  public ChannelAddedUseCase get() {
    // Resolves the provider on every call and wraps the result in a new use case, so two get()
    // calls return distinct use cases even if the provider hands back the same contract.
    return newInstance(chatProviderContractProvider.get());
  }
}
