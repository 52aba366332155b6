package com.sylebex.features.chat.usecase;

import a60.d_2;

import com.sylebex.features.chat.ChatControllerContract;

import n70.a_2;

import app.background.jobs.AuthTokenJob;

/**
 * Builds an InitializationUseCase from the chat controller contract and an AuthTokenJob. No
 * instance is cached here.
 */
public final class InitializationUseCase_Factory implements d_2<InitializationUseCase> {
  private final a_2<ChatControllerContract> chatControllerContractProvider;

  /**
   * Despite its name, this field yields AuthTokenJob values. When wiring it, go by the type.
   */
  private final a_2<AuthTokenJob> refreshAuthDataUseCaseProvider;

  public InitializationUseCase_Factory(
      a_2<ChatControllerContract> chatControllerContractProvider,
      a_2<AuthTokenJob> refreshAuthDataUseCaseProvider) {
    this.chatControllerContractProvider = chatControllerContractProvider;
    this.refreshAuthDataUseCaseProvider = refreshAuthDataUseCaseProvider;
  }

  public static InitializationUseCase_Factory create(
      a_2<ChatControllerContract> chatControllerContractProvider,
      a_2<AuthTokenJob> refreshAuthDataUseCaseProvider) {
    return new InitializationUseCase_Factory(chatControllerContractProvider, refreshAuthDataUseCaseProvider);
  }

  public static InitializationUseCase newInstance(ChatControllerContract chatControllerContract,
      AuthTokenJob refreshAuthDataUseCase) {
    return new InitializationUseCase(chatControllerContract, refreshAuthDataUseCase);
  }

  @Override
  public InitializationUseCase get() {
    return newInstance(chatControllerContractProvider.get(), refreshAuthDataUseCaseProvider.get());
  }
}
