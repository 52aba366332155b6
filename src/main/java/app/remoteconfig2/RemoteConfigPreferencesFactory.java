package app.remoteconfig2;

import a60.d_2;
import n70.a_2;

/**
 * The refresher provider is read only when get() runs, not when this factory is built.
 */
public final class RemoteConfigPreferencesFactory implements d_2<RefreshRemoteConfigJob> {
  private final a_2<RemoteConfigRefresher> wrapperProvider;

  public RemoteConfigPreferencesFactory(a_2<RemoteConfigRefresher> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  public static RemoteConfigPreferencesFactory create(
      a_2<RemoteConfigRefresher> wrapperProvider) {
    return new RemoteConfigPreferencesFactory(wrapperProvider);
  }

  public static RefreshRemoteConfigJob newInstance(RemoteConfigRefresher wrapper) {
    return new RefreshRemoteConfigJob(wrapper);
  }

  @Override
  public RefreshRemoteConfigJob get() {
    // Each call builds a new job.
    return newInstance(wrapperProvider.get());
  }
}
