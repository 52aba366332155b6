/*
 * Creates NavigationDrawerFallbackConstantDataSource objects from a RemoteConfig and Android
 * Resources, each taken from its own provider. get() asks the RemoteConfig provider first and the
 * Resources provider second, then calls newInstance, which invokes the constructor. create only
 * stores the two providers.
 */
package com.sylebex.data.drawer.datasource;

import dagger.internal.Factory;

import android.content.res.Resources;

import config.RemoteConfig;

import javax.inject.Provider;

public final class NavigationDrawerFallbackConstantDataSource_Factory implements Factory<NavigationDrawerFallbackConstantDataSource> {
  private final Provider<RemoteConfig> remoteConfigControllerProvider;

  private final Provider<Resources> resourcesProvider;

  public NavigationDrawerFallbackConstantDataSource_Factory(
      Provider<RemoteConfig> remoteConfigControllerProvider,
      Provider<Resources> resourcesProvider) {
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NavigationDrawerFallbackConstantDataSource get() {
    // Each call builds a fresh data source and nothing is cached here, so any sharing must come
    // from how this factory or its dependencies are scoped.
    return newInstance(remoteConfigControllerProvider.get(), resourcesProvider.get());
  }

  public static NavigationDrawerFallbackConstantDataSource_Factory create(
      Provider<RemoteConfig> remoteConfigControllerProvider,
      Provider<Resources> resourcesProvider) {
    return new NavigationDrawerFallbackConstantDataSource_Factory(remoteConfigControllerProvider, resourcesProvider);
  }

  public static NavigationDrawerFallbackConstantDataSource newInstance(
      RemoteConfig remoteConfigController, Resources resources) {
    return new NavigationDrawerFallbackConstantDataSource(remoteConfigController, resources);
  }
}
