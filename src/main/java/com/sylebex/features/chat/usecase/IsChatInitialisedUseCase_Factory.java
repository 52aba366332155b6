/*
 * Creates IsChatInitialisedUseCase objects from a ChatDataSourceProvider obtained through a
 * javax.inject Provider.
 */
package com.sylebex.features.chat.usecase;

import dagger.internal.Factory;

import com.sylebex.data.chat.ChatDataSourceProvider;

import javax.inject.Provider;

public final class IsChatInitialisedUseCase_Factory implements Factory<IsChatInitialisedUseCase> {
  /**
   * A Provider of ChatDataSourceProvider: calling get() on this field yields the data source
   * object itself, which newInstance() then passes to the use case.
   */
  private final Provider<ChatDataSourceProvider> chatDataSourceProvider;

  public IsChatInitialisedUseCase_Factory(
      Provider<ChatDataSourceProvider> chatDataSourceProvider) {
    this.chatDataSourceProvider = chatDataSourceProvider;
  }

  public static IsChatInitialisedUseCase_Factory create(
      Provider<ChatDataSourceProvider> chatDataSourceProvider) {
    return new IsChatInitialisedUseCase_Factory(chatDataSourceProvider);
  }

  public static IsChatInitialisedUseCase newInstance(ChatDataSourceProvider chatDataSource) {
    return new IsChatInitialisedUseCase(chatDataSource);
  }

  @Override
  public IsChatInitialisedUseCase get() {
    // A new use case per call, with no caching here.
    return newInstance(chatDataSourceProvider.get());
  }
}
