/*
 * Builds DiscoveryDataSourceFactory objects from a DiscoveryApi and a Realm configuration, both
 * held as providers and resolved only when get runs. get requests the API first, then the
 * configuration. newInstance passes them to the constructor in that order and returns a new object
 * on each call.
 */
package com.sylebex.data.discovery;

import dagger.internal.Factory;

import com.sylebex.data.discovery.network.DiscoveryApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DiscoveryDataSourceFactory_Factory implements Factory<DiscoveryDataSourceFactory> {
  private final Provider<DiscoveryApi> discoveryApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public DiscoveryDataSourceFactory_Factory(Provider<DiscoveryApi> discoveryApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.discoveryApiProvider = discoveryApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public DiscoveryDataSourceFactory get() {
    return newInstance(discoveryApiProvider.get(), realmConfigurationProvider.get());
  }

  public static DiscoveryDataSourceFactory_Factory create(
      Provider<DiscoveryApi> discoveryApiProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
    return new DiscoveryDataSourceFactory_Factory(discoveryApiProvider, realmConfigurationProvider);
  }

  /**
   * Callers that already hold both values can skip the providers and build through this method.
   */
  public static DiscoveryDataSourceFactory newInstance(DiscoveryApi discoveryApi,
      RealmConfiguration realmConfiguration) {
    return new DiscoveryDataSourceFactory(discoveryApi, realmConfiguration);
  }
}
