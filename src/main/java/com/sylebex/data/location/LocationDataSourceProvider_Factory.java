package com.sylebex.data.location;

import a60.d_2;

import n70.a_2;

public final class LocationDataSourceProvider_Factory implements d_2<LocationDataSourceProvider> {
  private final a_2<LocationDataSourceFactory> dataSourceFactoryProvider;

  public LocationDataSourceProvider_Factory(
      a_2<LocationDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  /**
   * Builds a new provider on each call around whatever data source factory the injected provider
   * returns.
   */
  @Override
  public LocationDataSourceProvider get() {
    return newInstance(dataSourceFactoryProvider.get());
  }

  /**
   * Returns a new factory each time, unlike the shared one from
   * AppLinkFactoryImpl_Factory.create().
   */
  public static LocationDataSourceProvider_Factory create(
      a_2<LocationDataSourceFactory> dataSourceFactoryProvider) {
    return new LocationDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static LocationDataSourceProvider newInstance(
      LocationDataSourceFactory dataSourceFactory) {
    return new LocationDataSourceProvider(dataSourceFactory);
  }
}
