package app.remoteconfig2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The remote config provider is read only inside get(), not at construction.
 */
public final class RemoteConfigWrapperFactory implements Factory<RemoteConfigRefresher> {
  private final Provider<com.google.firebase.remoteconfig.a_2> remoteConfigProvider;

  public RemoteConfigWrapperFactory(Provider<com.google.firebase.remoteconfig.a_2> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static RemoteConfigWrapperFactory create(Provider<com.google.firebase.remoteconfig.a_2> remoteConfigProvider) {
    return new RemoteConfigWrapperFactory(remoteConfigProvider);
  }

  /**
   * Always returns a new refresher around the given instance.
   */
  public static RemoteConfigRefresher newInstance(com.google.firebase.remoteconfig.a_2 remoteConfig) {
    return new RemoteConfigRefresher(remoteConfig);
  }

  @Override
  public RemoteConfigRefresher get() {
    return newInstance(remoteConfigProvider.get());
  }
}
