/*
 * Creates UnblockAttendanceUseCase instances from a ConnectionRepository provider and a
 * ChatBlockProviderContract provider. create wraps both providers, and get resolves them and hands
 * them to newInstance, which runs the use case constructor.
 */
package com.sylebex.features.chat.usecase.block;

import dagger.internal.Factory;

import com.sylebex.domain.chat.block.ChatBlockProviderContract;

import repository2.ConnectionRepository;

import javax.inject.Provider;

public final class UnblockAttendanceUseCase_Factory implements Factory<UnblockAttendanceUseCase> {
  /**
   * Provider of ConnectionRepository. Its value is used as the first constructor argument, which
   * newInstance names attendanceProviderContract.
   */
  private final Provider<ConnectionRepository> attendanceProviderContractProvider;

  private final Provider<ChatBlockProviderContract> chatBlockProviderContractProvider;

  public UnblockAttendanceUseCase_Factory(
      Provider<ConnectionRepository> attendanceProviderContractProvider,
      Provider<ChatBlockProviderContract> chatBlockProviderContractProvider) {
    this.attendanceProviderContractProvider = attendanceProviderContractProvider;
    this.chatBlockProviderContractProvider = chatBlockProviderContractProvider;
  }

  @Override
  public UnblockAttendanceUseCase get() {
    // Arguments are evaluated left to right, so the connection repository is resolved before the
    // block contract. The factory stores no built object, so each call constructs a new use case.
    return newInstance(attendanceProviderContractProvider.get(), chatBlockProviderContractProvider.get());
  }

  public static UnblockAttendanceUseCase_Factory create(
      Provider<ConnectionRepository> attendanceProviderContractProvider,
      Provider<ChatBlockProviderContract> chatBlockProviderContractProvider) {
    return new UnblockAttendanceUseCase_Factory(attendanceProviderContractProvider, chatBlockProviderContractProvider);
  }

  public static UnblockAttendanceUseCase newInstance(
      ConnectionRepository attendanceProviderContract,
      ChatBlockProviderContract chatBlockProviderContract) {
    return new UnblockAttendanceUseCase(attendanceProviderContract, chatBlockProviderContract);
  }
}
