/*
 * Supplies RemoteConfigControllerImpl instances to Dagger by taking a FirebaseRemoteConfig from
 * its provider and passing it to the controller's constructor. get() resolves the dependency on
 * each call, and newInstance skips the provider for callers that already hold the config.
 */
package com.sylebex.data.remoteconfig;

import dagger.internal.Factory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

public final class RemoteConfigControllerImpl_Factory implements Factory<RemoteConfigControllerImpl> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteConfigControllerImpl_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfigControllerImpl get() {
    // Each call makes a new controller; the config object is shared only if the provider returns
    // the same one.
    return newInstance(firebaseRemoteConfigProvider.get());
  }

  public static RemoteConfigControllerImpl_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfigControllerImpl_Factory(firebaseRemoteConfigProvider);
  }

  public static RemoteConfigControllerImpl newInstance(
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RemoteConfigControllerImpl(firebaseRemoteConfig);
  }
}
