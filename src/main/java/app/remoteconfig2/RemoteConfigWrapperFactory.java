package app.remoteconfig2;

import a60.d_2;
import n70.a_2;

/**
 * The remote config provider is read only inside get(), not at construction.
 */
public final class RemoteConfigWrapperFactory implements d_2<RemoteConfigRefresher> {
  private final a_2<com.google.firebase.remoteconfig.a_2> remoteConfigProvider;

  public RemoteConfigWrapperFactory(a_2<com.google.firebase.remoteconfig.a_2> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static RemoteConfigWrapperFactory create(a_2<com.google.firebase.remoteconfig.a_2> remoteConfigProvider) {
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
