/*
 * Builds LocationDataSourceFactory objects for Dagger from two stored providers: one gives the
 * LocationApi network interface and the other gives the Realm database configuration. Each get()
 * resolves both providers and passes the values to newInstance(), which calls the two-argument
 * constructor.
 */
package com.sylebex.data.location;

import dagger.internal.Factory;

import com.sylebex.data.location.network.LocationApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class LocationDataSourceFactory_Factory implements Factory<LocationDataSourceFactory> {
  private final Provider<LocationApi> locationApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public LocationDataSourceFactory_Factory(Provider<LocationApi> locationApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.locationApiProvider = locationApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public LocationDataSourceFactory get() {
    // The API is resolved before the Realm configuration, and both are fetched again on each call,
    // so the factory keeps no state between calls.
    return newInstance(locationApiProvider.get(), realmConfigurationProvider.get());
  }

  public static LocationDataSourceFactory_Factory create(Provider<LocationApi> locationApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new LocationDataSourceFactory_Factory(locationApiProvider, realmConfigurationProvider);
  }

  public static LocationDataSourceFactory newInstance(LocationApi locationApi,
      RealmConfiguration realmConfiguration) {
    return new LocationDataSourceFactory(locationApi, realmConfiguration);
  }
}
