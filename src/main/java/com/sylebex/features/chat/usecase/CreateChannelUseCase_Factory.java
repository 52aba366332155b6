/*
 * Builds CreateChannelUseCase objects from a ChatProviderContract and a FetchChannelUseCase;
 * neither is resolved until get() runs.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.domain.chat.ChatProviderContract;

import javax.inject.Provider;

public final class CreateChannelUseCase_Factory implements Factory<CreateChannelUseCase> {
  private final Provider<ChatProviderContract> chatProviderContractProvider;

  /**
   * Read once per get() call, so each CreateChannelUseCase receives whatever this provider returns
   * at that moment.
   */
  private final Provider<FetchChannelUseCase> fetchChannelUseCaseProvider;

  public CreateChannelUseCase_Factory(Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<FetchChannelUseCase> fetchChannelUseCaseProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.fetchChannelUseCaseProvider = fetchChannelUseCaseProvider;
  }

  public static CreateChannelUseCase_Factory create(
      Provider<ChatProviderContract> chatProviderContractProvider,
      Provider<FetchChannelUseCase> fetchChannelUseCaseProvider) {
    return new CreateChannelUseCase_Factory(chatProviderContractProvider, fetchChannelUseCaseProvider);
  }

  public static CreateChannelUseCase newInstance(ChatProviderContract chatProviderContract,
      FetchChannelUseCase fetchChannelUseCase) {
    return new CreateChannelUseCase(chatProviderContract, fetchChannelUseCase);
  }

  @Override
  public CreateChannelUseCase get() {
    // The chat contract is fetched before the fetch use case, following Java's left-to-right
    // argument evaluation; a provider that throws stops construction, and the exception propagates
    // out of get().
    return newInstance(chatProviderContractProvider.get(), fetchChannelUseCaseProvider.get());
  }
}
