/*
 * Supplies a RemoteConfig by handing a FirebaseRemoteConfig to
 * RemoteConfigModule.provideRemoteConfigController. Its input is the type that RemoteConfigFactory
 * produces from the same module class.
 */
package app.di2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import config.RemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteConfigWrapperFactory implements Factory<RemoteConfig> {
  private final RemoteConfigModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigWrapperFactory(
      RemoteConfigModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfig get() {
    // Fetches the FirebaseRemoteConfig on each call, so it is not obtained until a RemoteConfig is
    // requested.
    return proxyProvideRemoteConfigWrapper(module, remoteConfigProvider.get());
  }

  public static RemoteConfigWrapperFactory create(
      RemoteConfigModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigWrapperFactory(module, remoteConfigProvider);
  }

  public static RemoteConfig proxyProvideRemoteConfigWrapper(
      RemoteConfigModule instance, FirebaseRemoteConfig remoteConfig) {
    // The module method here is provideRemoteConfigController, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRemoteConfigController(remoteConfig));
  }
}
