/*
 * Builds a NavigationDrawerDataSourceProvider for Dagger from three sources: a network data
 * source, a Realm data source and a fallback data source, each drawn from its own Provider. The
 * constructor or create only stores the three providers. Each get() pulls one value from every
 * provider and hands them to newInstance, which calls the constructor directly. newInstance can
 * also be called on its own when the three sources are already at hand, with no providers
 * involved.
 */
package com.sylebex.data.drawer;

import dagger.internal.Factory;

import com.sylebex.data.drawer.datasource.NavigationDrawerFallbackDataSource;
import com.sylebex.data.drawer.datasource.NavigationDrawerNetworkDataSource;
import com.sylebex.data.drawer.datasource.NavigationDrawerRealmDataSource;

import javax.inject.Provider;

public final class NavigationDrawerDataSourceProvider_Factory implements Factory<NavigationDrawerDataSourceProvider> {
  private final Provider<NavigationDrawerNetworkDataSource> networkDataSourceProvider;

  private final Provider<NavigationDrawerRealmDataSource> diskDataSourceProvider;

  private final Provider<NavigationDrawerFallbackDataSource> fallbackDataSourceProvider;

  public NavigationDrawerDataSourceProvider_Factory(
      Provider<NavigationDrawerNetworkDataSource> networkDataSourceProvider,
      Provider<NavigationDrawerRealmDataSource> diskDataSourceProvider,
      Provider<NavigationDrawerFallbackDataSource> fallbackDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
    this.fallbackDataSourceProvider = fallbackDataSourceProvider;
  }

  @Override
  public NavigationDrawerDataSourceProvider get() {
    // Java evaluates arguments left to right, so the network provider is asked first, then disk,
    // then fallback. A new NavigationDrawerDataSourceProvider results on every call, though
    // whether the three sources are shared depends on how their providers are bound.
    return newInstance(networkDataSourceProvider.get(), diskDataSourceProvider.get(), fallbackDataSourceProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; none of them is called until get()
   * runs.
   */
  public static NavigationDrawerDataSourceProvider_Factory create(
      Provider<NavigationDrawerNetworkDataSource> networkDataSourceProvider,
      Provider<NavigationDrawerRealmDataSource> diskDataSourceProvider,
      Provider<NavigationDrawerFallbackDataSource> fallbackDataSourceProvider) {
    return new NavigationDrawerDataSourceProvider_Factory(networkDataSourceProvider, diskDataSourceProvider, fallbackDataSourceProvider);
  }

  public static NavigationDrawerDataSourceProvider newInstance(
      NavigationDrawerNetworkDataSource networkDataSource,
      NavigationDrawerRealmDataSource diskDataSource,
      NavigationDrawerFallbackDataSource fallbackDataSource) {
    return new NavigationDrawerDataSourceProvider(networkDataSource, diskDataSource, fallbackDataSource);
  }
}
