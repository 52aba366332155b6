/*
 * Creates FetchChannelUseCase objects whose single dependency, a ChatProviderContract, is pulled
 * from a provider at request time.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class FetchChannelUseCase_Factory implements Factory<FetchChannelUseCase> {
  /**
   * Stored as given; a null provider fails only when get() dereferences it.
   */
  private final Provider<ChatProviderContract> chatProviderContractProvider;

  public FetchChannelUseCase_Factory(Provider<ChatProviderContract> chatProviderContractProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
  }

  public static FetchChannelUseCase_Factory create(
      Provider<ChatProviderContract> chatProviderContractProvider) {
    return new FetchChannelUseCase_Factory(chatProviderContractProvider);
  }

  /**
   * Plain constructor call with no provider involved; get() routes through it, so both entry
   * points create the use case the same way.
   */
  public static FetchChannelUseCase newInstance(ChatProviderContract chatProviderContract) {
    return new FetchChannelUseCase(chatProviderContract);
  }

  @Override
  public FetchChannelUseCase get() {
    return newInstance(chatProviderContractProvider.get());
  }
}
