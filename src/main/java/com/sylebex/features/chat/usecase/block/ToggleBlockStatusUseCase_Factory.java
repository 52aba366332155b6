/*
 * Builds ToggleBlockStatusUseCase instances for Dagger from a ConnectionRepository provider and a
 * ChatBlockProviderContract provider. create wraps both providers, and get resolves them and
 * passes them to newInstance, which calls the use case constructor.
 */
package com.sylebex.features.chat.usecase.block;

import dagger.internal.Factory;

import com.sylebex.domain.chat.block.ChatBlockProviderContract;

import repository2.ConnectionRepository;

import javax.inject.Provider;

public final class ToggleBlockStatusUseCase_Factory implements Factory<ToggleBlockStatusUseCase> {
  /**
   * Provider of ConnectionRepository. Its value is used as the first constructor argument, which
   * newInstance names attendanceProviderContract.
   */
  private final Provider<ConnectionRepository> attendanceProviderContractProvider;

  private final Provider<ChatBlockProviderContract> chatBlockProviderContractProvider;

  public ToggleBlockStatusUseCase_Factory(
      Provider<ConnectionRepository> attendanceProviderContractProvider,
      Provider<ChatBlockProviderContract> chatBlockProviderContractProvider) {
    this.attendanceProviderContractProvider = attendanceProviderContractProvider;
    this.chatBlockProviderContractProvider = chatBlockProviderContractProvider;
  }

  @Override
  public ToggleBlockStatusUseCase get() {
    // The connection repository is resolved before the block contract on each call. Because the
    // factory keeps no instance, every get yields a new use case.
    return newInstance(attendanceProviderContractProvider.get(), chatBlockProviderContractProvider.get());
  }

  public static ToggleBlockStatusUseCase_Factory create(
      Provider<ConnectionRepository> attendanceProviderContractProvider,
      Provider<ChatBlockProviderContract> chatBlockProviderContractProvider) {
    return new ToggleBlockStatusUseCase_Factory(attendanceProviderContractProvider, chatBlockProviderContractProvider);
  }

  public static ToggleBlockStatusUseCase newInstance(
      ConnectionRepository attendanceProviderContract,
      ChatBlockProviderContract chatBlockProviderContract) {
    return new ToggleBlockStatusUseCase(attendanceProviderContract, chatBlockProviderContract);
  }
}
