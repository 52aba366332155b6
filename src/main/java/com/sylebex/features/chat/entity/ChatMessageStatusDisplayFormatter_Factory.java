package com.sylebex.features.chat.entity;

import a60.d_2;

import config.RemoteConfig;

import n70.a_2;

/**
 * Holds a single RemoteConfig field. Each get() builds a new ChatMessageStatusDisplayFormatter,
 * and nothing is cached here.
 */
public final class ChatMessageStatusDisplayFormatter_Factory implements d_2<ChatMessageStatusDisplayFormatter> {
  private final a_2<RemoteConfig> remoteConfigControllerProvider;

  public ChatMessageStatusDisplayFormatter_Factory(
      a_2<RemoteConfig> remoteConfigControllerProvider) {
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  public static ChatMessageStatusDisplayFormatter_Factory create(
      a_2<RemoteConfig> remoteConfigControllerProvider) {
    return new ChatMessageStatusDisplayFormatter_Factory(remoteConfigControllerProvider);
  }

  public static ChatMessageStatusDisplayFormatter newInstance(
      RemoteConfig remoteConfigController) {
    return new ChatMessageStatusDisplayFormatter(remoteConfigController);
  }

  @Override
  public ChatMessageStatusDisplayFormatter get() {
    // The RemoteConfig value is fetched only when get() is called, never when the factory is
    // built.
    return newInstance(remoteConfigControllerProvider.get());
  }
}
