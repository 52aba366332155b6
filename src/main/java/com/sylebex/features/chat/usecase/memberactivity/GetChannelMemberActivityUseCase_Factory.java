/*
 * Builds GetChannelMemberActivityUseCase objects for Dagger from a typing-updates use case and an
 * active-now-updates use case, each taken from its own provider. create only wraps the two
 * providers and resolves neither of them. get resolves both on every call and passes them to
 * newInstance, so each request yields a new use case. Whether the two dependencies are shared
 * between use cases depends only on what the providers return. newInstance is the direct
 * constructor path for callers that already hold both objects.
 */
package com.sylebex.features.chat.usecase.memberactivity;

import dagger.internal.Factory;

import com.sylebex.features.chat.usecase.memberactivity.activenow.GetActiveNowUpdatesUseCase;
import com.sylebex.features.chat.usecase.memberactivity.typing.GetTypingUpdatesUseCase;

import javax.inject.Provider;

public final class GetChannelMemberActivityUseCase_Factory implements Factory<GetChannelMemberActivityUseCase> {
  private final Provider<GetTypingUpdatesUseCase> getTypingUpdatesUseCaseProvider;

  private final Provider<GetActiveNowUpdatesUseCase> getActiveNowUpdatesUseCaseProvider;

  public GetChannelMemberActivityUseCase_Factory(
      Provider<GetTypingUpdatesUseCase> getTypingUpdatesUseCaseProvider,
      Provider<GetActiveNowUpdatesUseCase> getActiveNowUpdatesUseCaseProvider) {
    this.getTypingUpdatesUseCaseProvider = getTypingUpdatesUseCaseProvider;
    this.getActiveNowUpdatesUseCaseProvider = getActiveNowUpdatesUseCaseProvider;
  }

  @Override
  public GetChannelMemberActivityUseCase get() {
    // Both providers are read here at request time, not in the constructor, so any exception a
    // provider throws leaves get unchanged and only when an instance is asked for.
    return newInstance(getTypingUpdatesUseCaseProvider.get(), getActiveNowUpdatesUseCaseProvider.get());
  }

  public static GetChannelMemberActivityUseCase_Factory create(
      Provider<GetTypingUpdatesUseCase> getTypingUpdatesUseCaseProvider,
      Provider<GetActiveNowUpdatesUseCase> getActiveNowUpdatesUseCaseProvider) {
    return new GetChannelMemberActivityUseCase_Factory(getTypingUpdatesUseCaseProvider, getActiveNowUpdatesUseCaseProvider);
  }

  public static GetChannelMemberActivityUseCase newInstance(
      GetTypingUpdatesUseCase getTypingUpdatesUseCase,
      GetActiveNowUpdatesUseCase getActiveNowUpdatesUseCase) {
    return new GetChannelMemberActivityUseCase(getTypingUpdatesUseCase, getActiveNowUpdatesUseCase);
  }
}
