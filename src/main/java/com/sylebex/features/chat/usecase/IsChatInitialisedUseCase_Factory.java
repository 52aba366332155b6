package com.sylebex.features.chat.usecase;

import a60.d_2;

import com.sylebex.data.chat.ChatDataSourceProvider;

import n70.a_2;

/**
 * Single-dependency factory: each get() wraps a ChatDataSourceProvider in a new
 * IsChatInitialisedUseCase.
 */
public final class IsChatInitialisedUseCase_Factory implements d_2<IsChatInitialisedUseCase> {
  /**
   * The field name matches the held type's name. The value it yields is passed on as
   * chatDataSource.
   */
  private final a_2<ChatDataSourceProvider> chatDataSourceProvider;

  public IsChatInitialisedUseCase_Factory(
      a_2<ChatDataSourceProvider> chatDataSourceProvider) {
    this.chatDataSourceProvider = chatDataSourceProvider;
  }

  public static IsChatInitialisedUseCase_Factory create(
      a_2<ChatDataSourceProvider> chatDataSourceProvider) {
    return new IsChatInitialisedUseCase_Factory(chatDataSourceProvider);
  }

  public static IsChatInitialisedUseCase newInstance(ChatDataSourceProvider chatDataSource) {
    return new IsChatInitialisedUseCase(chatDataSource);
  }

  @Override
  public IsChatInitialisedUseCase get() {
    return newInstance(chatDataSourceProvider.get());
  }
}
