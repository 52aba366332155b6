/*
 * Dagger factory that wraps a FirebaseRemoteConfig in a new RemoteConfigRefresher. Its product is
 * the dependency RemoteConfigPreferencesFactory needs, so the two can be chained to build a
 * RefreshRemoteConfigJob.
 */
package app.remoteconfig2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteConfigWrapperFactory implements Factory<RemoteConfigRefresher> {
  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigWrapperFactory(Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static RemoteConfigWrapperFactory create(Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigWrapperFactory(remoteConfigProvider);
  }

  public static RemoteConfigRefresher newInstance(com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    return new RemoteConfigRefresher(remoteConfig);
  }

  @Override
  public RemoteConfigRefresher get() {
    // Each call reads the provider again, so separate calls get separate refreshers that may share
    // one FirebaseRemoteConfig if the provider returns the same instance.
    return newInstance(remoteConfigProvider.get());
  }
}
