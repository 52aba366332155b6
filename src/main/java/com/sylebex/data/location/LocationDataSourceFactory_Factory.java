package com.sylebex.data.location;

import a60.d_2;

import com.sylebex.data.location.network.LocationApi;

import io.realm.RealmConfiguration;

import n70.a_2;

public final class LocationDataSourceFactory_Factory implements d_2<LocationDataSourceFactory> {
  private final a_2<LocationApi> locationApiProvider;

  private final a_2<RealmConfiguration> realmConfigurationProvider;

  public LocationDataSourceFactory_Factory(a_2<LocationApi> locationApiProvider,
      a_2<RealmConfiguration> realmConfigurationProvider) {
    this.locationApiProvider = locationApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  /**
   * Java evaluates arguments left to right, so the API provider is called before the Realm
   * configuration provider. This matters only if either one has side effects.
   */
  @Override
  public LocationDataSourceFactory get() {
    return newInstance(locationApiProvider.get(), realmConfigurationProvider.get());
  }

  public static LocationDataSourceFactory_Factory create(a_2<LocationApi> locationApiProvider,
      a_2<RealmConfiguration> realmConfigurationProvider) {
    return new LocationDataSourceFactory_Factory(locationApiProvider, realmConfigurationProvider);
  }

  /**
   * Always returns a new LocationDataSourceFactory; this class keeps no instance.
   */
  public static LocationDataSourceFactory newInstance(LocationApi locationApi,
      RealmConfiguration realmConfiguration) {
    return new LocationDataSourceFactory(locationApi, realmConfiguration);
  }
}
