package com.sylebex.features.chat.usecase;

import a60.d_2;

import com.sylebex.domain.chat.ChatProviderContract;

import n70.a_2;

/**
 * Needs a FetchChannelUseCase as well as the ChatProviderContract. Whether that use case is shared
 * with other users depends only on what its field's get() returns.
 */
public final class CreateChannelUseCase_Factory implements d_2<CreateChannelUseCase> {
  private final a_2<ChatProviderContract> chatProviderContractProvider;

  private final a_2<FetchChannelUseCase> fetchChannelUseCaseProvider;

  public CreateChannelUseCase_Factory(a_2<ChatProviderContract> chatProviderContractProvider,
      a_2<FetchChannelUseCase> fetchChannelUseCaseProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
    this.fetchChannelUseCaseProvider = fetchChannelUseCaseProvider;
  }

  public static CreateChannelUseCase_Factory create(
      a_2<ChatProviderContract> chatProviderContractProvider,
      a_2<FetchChannelUseCase> fetchChannelUseCaseProvider) {
    return new CreateChannelUseCase_Factory(chatProviderContractProvider, fetchChannelUseCaseProvider);
  }

  public static CreateChannelUseCase newInstance(ChatProviderContract chatProviderContract,
      FetchChannelUseCase fetchChannelUseCase) {
    return new CreateChannelUseCase(chatProviderContract, fetchChannelUseCase);
  }

  @Override
  public CreateChannelUseCase get() {
    // Both values are fetched again on every call. If either fetch throws, no CreateChannelUseCase
    // is built and the exception reaches the caller.
    return newInstance(chatProviderContractProvider.get(), fetchChannelUseCaseProvider.get());
  }
}
