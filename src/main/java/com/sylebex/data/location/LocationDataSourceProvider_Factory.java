/*
 * Builds LocationDataSourceProvider objects for Dagger, giving each one a
 * LocationDataSourceFactory taken from the stored provider. create() and the constructor only
 * store that provider, and the work happens in get(), which delegates to newInstance().
 */
package com.sylebex.data.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDataSourceProvider_Factory implements Factory<LocationDataSourceProvider> {
  private final Provider<LocationDataSourceFactory> dataSourceFactoryProvider;

  public LocationDataSourceProvider_Factory(
      Provider<LocationDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public LocationDataSourceProvider get() {
    // Each call yields a new provider object, and whether the LocationDataSourceFactory inside it
    // is shared depends on the injected provider.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static LocationDataSourceProvider_Factory create(
      Provider<LocationDataSourceFactory> dataSourceFactoryProvider) {
    return new LocationDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static LocationDataSourceProvider newInstance(
      LocationDataSourceFactory dataSourceFactory) {
    return new LocationDataSourceProvider(dataSourceFactory);
  }
}
