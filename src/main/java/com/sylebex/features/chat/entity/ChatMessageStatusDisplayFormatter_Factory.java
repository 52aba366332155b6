/*
 * Supplies ChatMessageStatusDisplayFormatter objects whose only dependency is a RemoteConfig,
 * fetched from its provider on every get() call.
 */
package com.sylebex.features.chat.entity;

import dagger.internal.Factory;

import config.RemoteConfig;

import javax.inject.Provider;

public final class ChatMessageStatusDisplayFormatter_Factory implements Factory<ChatMessageStatusDisplayFormatter> {
  private final Provider<RemoteConfig> remoteConfigControllerProvider;

  public ChatMessageStatusDisplayFormatter_Factory(
      Provider<RemoteConfig> remoteConfigControllerProvider) {
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  public static ChatMessageStatusDisplayFormatter_Factory create(
      Provider<RemoteConfig> remoteConfigControllerProvider) {
    return new ChatMessageStatusDisplayFormatter_Factory(remoteConfigControllerProvider);
  }

  /**
   * Static entry point that needs no providers, for callers that already hold a RemoteConfig;
   * get() also goes through it, so both paths build the formatter the same way.
   */
  public static ChatMessageStatusDisplayFormatter newInstance(
      RemoteConfig remoteConfigController) {
    return new ChatMessageStatusDisplayFormatter(remoteConfigController);
  }

  @Override
  public ChatMessageStatusDisplayFormatter get() {
    return newInstance(remoteConfigControllerProvider.get());
  }
}
