package com.sylebex.data.remoteconfig;

import a60.d_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import n70.a_2;

/**
 * Each get() fetches FirebaseRemoteConfig again and wraps it in a new RemoteConfigControllerImpl,
 * so callers never share a controller through this factory.
 */
public final class RemoteConfigControllerImpl_Factory implements d_2<RemoteConfigControllerImpl> {
  private final a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Only stores the source; nothing is fetched here.
   */
  public RemoteConfigControllerImpl_Factory(
      a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfigControllerImpl get() {
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static RemoteConfigControllerImpl_Factory create(
      a_2<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfigControllerImpl_Factory(firebaseRemoteConfigProvider);
  }

  public static RemoteConfigControllerImpl newInstance(
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RemoteConfigControllerImpl(firebaseRemoteConfig);
  }
}
