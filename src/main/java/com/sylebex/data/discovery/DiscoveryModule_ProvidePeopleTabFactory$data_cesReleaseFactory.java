/*
 * Supplies the people TabFactory by calling DiscoveryModule with a RemoteConfig. Unlike the
 * company tab factory, this one depends on remote configuration, which get resolves from its
 * provider on every call before delegating to the static helper.
 */
package com.sylebex.data.discovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.RemoteConfig;
import com.sylebex.data.discovery.tab.TabFactory;

import javax.inject.Provider;

public final class DiscoveryModule_ProvidePeopleTabFactory$data_cesReleaseFactory implements Factory<TabFactory> {
  private final DiscoveryModule module;

  private final Provider<RemoteConfig> remoteConfigControllerProvider;

  public DiscoveryModule_ProvidePeopleTabFactory$data_cesReleaseFactory(DiscoveryModule module,
      Provider<RemoteConfig> remoteConfigControllerProvider) {
    this.module = module;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  @Override
  public TabFactory get() {
    return providePeopleTabFactory$data_cesRelease(module, remoteConfigControllerProvider.get());
  }

  public static DiscoveryModule_ProvidePeopleTabFactory$data_cesReleaseFactory create(
      DiscoveryModule module, Provider<RemoteConfig> remoteConfigControllerProvider) {
    return new DiscoveryModule_ProvidePeopleTabFactory$data_cesReleaseFactory(module, remoteConfigControllerProvider);
  }

  public static TabFactory providePeopleTabFactory$data_cesRelease(DiscoveryModule instance,
      RemoteConfig remoteConfigController) {
    // The module's result passes through checkNotNullFromProvides, so a null TabFactory raises
    // NullPointerException here instead of being injected as the people tab factory.
    return Preconditions.checkNotNullFromProvides(instance.providePeopleTabFactory$data_cesRelease(remoteConfigController));
  }
}
