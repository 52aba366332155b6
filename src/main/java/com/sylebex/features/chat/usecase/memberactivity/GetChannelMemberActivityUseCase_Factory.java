package com.sylebex.features.chat.usecase.memberactivity;

import a60.d_2;

import com.sylebex.features.chat.usecase.memberactivity.activenow.GetActiveNowUpdatesUseCase;
import com.sylebex.features.chat.usecase.memberactivity.typing.GetTypingUpdatesUseCase;

import n70.a_2;

/**
 * Builds GetChannelMemberActivityUseCase from a typing-updates provider and an active-now
 * provider. Each get() call yields a new use case.
 */
public final class GetChannelMemberActivityUseCase_Factory implements d_2<GetChannelMemberActivityUseCase> {
  private final a_2<GetTypingUpdatesUseCase> getTypingUpdatesUseCaseProvider;

  private final a_2<GetActiveNowUpdatesUseCase> getActiveNowUpdatesUseCaseProvider;

  public GetChannelMemberActivityUseCase_Factory(
      a_2<GetTypingUpdatesUseCase> getTypingUpdatesUseCaseProvider,
      a_2<GetActiveNowUpdatesUseCase> getActiveNowUpdatesUseCaseProvider) {
    this.getTypingUpdatesUseCaseProvider = getTypingUpdatesUseCaseProvider;
    this.getActiveNowUpdatesUseCaseProvider = getActiveNowUpdatesUseCaseProvider;
  }

  @Override
  public GetChannelMemberActivityUseCase get() {
    // Both providers are asked again on every call, typing first, matching the argument order of
    // newInstance.
    return newInstance(getTypingUpdatesUseCaseProvider.get(), getActiveNowUpdatesUseCaseProvider.get());
  }

  public static GetChannelMemberActivityUseCase_Factory create(
      a_2<GetTypingUpdatesUseCase> getTypingUpdatesUseCaseProvider,
      a_2<GetActiveNowUpdatesUseCase> getActiveNowUpdatesUseCaseProvider) {
    return new GetChannelMemberActivityUseCase_Factory(getTypingUpdatesUseCaseProvider, getActiveNowUpdatesUseCaseProvider);
  }

  /**
   * Builds the use case directly when both dependencies are already at hand, with no providers
   * involved.
   */
  public static GetChannelMemberActivityUseCase newInstance(
      GetTypingUpdatesUseCase getTypingUpdatesUseCase,
      GetActiveNowUpdatesUseCase getActiveNowUpdatesUseCase) {
    return new GetChannelMemberActivityUseCase(getTypingUpdatesUseCase, getActiveNowUpdatesUseCase);
  }
}
