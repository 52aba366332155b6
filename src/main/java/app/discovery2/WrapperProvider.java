/*
 * Supplies a DiscoverySync by constructing it directly around a DiscoveryProviderContract taken
 * from the injected provider, with no module in between.
 */
package app.discovery2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WrapperProvider implements Factory<DiscoverySync> {
  private final Provider<DiscoveryProviderContract> dependencyProvider;

  public WrapperProvider(Provider<DiscoveryProviderContract> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DiscoverySync get() {
    return proxyDiscoverySync(dependencyProvider.get());
  }

  public static WrapperProvider create(
      Provider<DiscoveryProviderContract> dependencyProvider) {
    return new WrapperProvider(dependencyProvider);
  }

  public static DiscoverySync proxyDiscoverySync(DiscoveryProviderContract dependency) {
    // Unlike the module-backed factories, this has no null check. The constructor yields a new
    // object for every get() call.
    return new DiscoverySync(dependency);
  }
}
