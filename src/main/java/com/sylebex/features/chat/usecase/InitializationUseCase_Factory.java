/*
 * Builds InitializationUseCase objects from a ChatControllerContract and an AuthTokenJob, each
 * fetched from its provider only when get() runs.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.features.chat.ChatControllerContract;

import javax.inject.Provider;

import app.background.jobs.AuthTokenJob;

public final class InitializationUseCase_Factory implements Factory<InitializationUseCase> {
  private final Provider<ChatControllerContract> chatControllerContractProvider;

  /**
   * Holds the AuthTokenJob provider; injection matches on the Provider<AuthTokenJob> type, not on
   * this field's name.
   */
  private final Provider<AuthTokenJob> refreshAuthDataUseCaseProvider;

  public InitializationUseCase_Factory(
      Provider<ChatControllerContract> chatControllerContractProvider,
      Provider<AuthTokenJob> refreshAuthDataUseCaseProvider) {
    this.chatControllerContractProvider = chatControllerContractProvider;
    this.refreshAuthDataUseCaseProvider = refreshAuthDataUseCaseProvider;
  }

  public static InitializationUseCase_Factory create(
      Provider<ChatControllerContract> chatControllerContractProvider,
      Provider<AuthTokenJob> refreshAuthDataUseCaseProvider) {
    return new InitializationUseCase_Factory(chatControllerContractProvider, refreshAuthDataUseCaseProvider);
  }

  public static InitializationUseCase newInstance(ChatControllerContract chatControllerContract,
      AuthTokenJob refreshAuthDataUseCase) {
    return new InitializationUseCase(chatControllerContract, refreshAuthDataUseCase);
  }

  @Override
  public InitializationUseCase get() {
    // The controller contract comes first, then the job, matching the InitializationUseCase
    // constructor; each call builds a new use case, and an exception from either provider means
    // none is created.
    return newInstance(chatControllerContractProvider.get(), refreshAuthDataUseCaseProvider.get());
  }
}
