/*
 * Dagger factory that builds a RefreshRemoteConfigJob around a RemoteConfigRefresher. Because
 * Dagger's Factory is also a Provider, a RemoteConfigWrapperFactory can be passed here as the
 * wrapperProvider.
 */
package app.remoteconfig2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteConfigPreferencesFactory implements Factory<RefreshRemoteConfigJob> {
  private final Provider<RemoteConfigRefresher> wrapperProvider;

  public RemoteConfigPreferencesFactory(Provider<RemoteConfigRefresher> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  public static RemoteConfigPreferencesFactory create(
      Provider<RemoteConfigRefresher> wrapperProvider) {
    return new RemoteConfigPreferencesFactory(wrapperProvider);
  }

  public static RefreshRemoteConfigJob newInstance(RemoteConfigRefresher wrapper) {
    return new RefreshRemoteConfigJob(wrapper);
  }

  @Override
  public RefreshRemoteConfigJob get() {
    // Each call asks the provider for a refresher and wraps it in a new job.
    return newInstance(wrapperProvider.get());
  }
}
