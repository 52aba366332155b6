/*
 * Produces BlockAttendanceUseCase instances from one ChatBlockProviderContract provider: create
 * wraps the provider, get resolves it and hands it to newInstance, and newInstance calls the
 * constructor.
 */
package com.sylebex.features.chat.usecase.block;

import dagger.internal.Factory;

import com.sylebex.domain.chat.block.ChatBlockProviderContract;

import javax.inject.Provider;

public final class BlockAttendanceUseCase_Factory implements Factory<BlockAttendanceUseCase> {
  private final Provider<ChatBlockProviderContract> chatBlockProviderContractProvider;

  public BlockAttendanceUseCase_Factory(
      Provider<ChatBlockProviderContract> chatBlockProviderContractProvider) {
    this.chatBlockProviderContractProvider = chatBlockProviderContractProvider;
  }

  @Override
  public BlockAttendanceUseCase get() {
    // The factory holds only the provider and no built object, so every call resolves it afresh
    // and constructs a new use case.
    return newInstance(chatBlockProviderContractProvider.get());
  }

  public static BlockAttendanceUseCase_Factory create(
      Provider<ChatBlockProviderContract> chatBlockProviderContractProvider) {
    return new BlockAttendanceUseCase_Factory(chatBlockProviderContractProvider);
  }

  public static BlockAttendanceUseCase newInstance(
      ChatBlockProviderContract chatBlockProviderContract) {
    return new BlockAttendanceUseCase(chatBlockProviderContract);
  }
}
