package com.sylebex.features.chat.usecase;

import a60.d_2;

import com.sylebex.domain.chat.ChatProviderContract;

import n70.a_2;

/**
 * Single-dependency factory: each get() fetches a ChatProviderContract and wraps it in a new
 * ChannelAddedUseCase.
 */
public final class ChannelAddedUseCase_Factory implements d_2<ChannelAddedUseCase> {
  private final a_2<ChatProviderContract> chatProviderContractProvider;

  public ChannelAddedUseCase_Factory(a_2<ChatProviderContract> chatProviderContractProvider) {
    this.chatProviderContractProvider = chatProviderContractProvider;
  }

  public static ChannelAddedUseCase_Factory create(
      a_2<ChatProviderContract> chatProviderContractProvider) {
    return new ChannelAddedUseCase_Factory(chatProviderContractProvider);
  }

  public static ChannelAddedUseCase newInstance(ChatProviderContract chatProviderContract) {
    return new ChannelAddedUseCase(chatProviderContract);
  }

  @Override
  public ChannelAddedUseCase get() {
    return newInstance(chatProviderContractProvider.get());
  }
}
