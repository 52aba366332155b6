/*
 * Supplies FirebaseRemoteConfig from RemoteConfigModule.provideRemoteConfig, given a Map<String,
 * Object> from its provider.
 */
package app.di2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final RemoteConfigModule module;

  /**
   * The map is passed unchanged to the module, and its keys and values are whatever the map
   * provider returns.
   */
  private final Provider<Map<String, Object>> mapProvider;

  public RemoteConfigFactory(
      RemoteConfigModule module, Provider<Map<String, Object>> mapProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // The map is fetched anew on every call and not kept by this factory.
    return proxyProvideRemoteConfig(module, mapProvider.get());
  }

  public static RemoteConfigFactory create(
      RemoteConfigModule module, Provider<Map<String, Object>> mapProvider) {
    return new RemoteConfigFactory(module, mapProvider);
  }

  public static FirebaseRemoteConfig proxyProvideRemoteConfig(
      RemoteConfigModule instance, Map<String, Object> map) {
    // A null FirebaseRemoteConfig from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(map));
  }
}
