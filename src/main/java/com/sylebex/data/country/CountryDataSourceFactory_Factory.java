/*
 * Builds CountryDataSourceFactory objects for Dagger from a CountryApi and a Realm configuration.
 * The factory only stores the two providers. Each get call asks them for values, the API first and
 * then the configuration, and newInstance passes both to the constructor, so every get call
 * returns a new CountryDataSourceFactory.
 */
package com.sylebex.data.country;

import dagger.internal.Factory;

import com.sylebex.data.country.network.CountryApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class CountryDataSourceFactory_Factory implements Factory<CountryDataSourceFactory> {
  private final Provider<CountryApi> countryApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public CountryDataSourceFactory_Factory(Provider<CountryApi> countryApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.countryApiProvider = countryApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public CountryDataSourceFactory get() {
    return newInstance(countryApiProvider.get(), realmConfigurationProvider.get());
  }

  public static CountryDataSourceFactory_Factory create(
      Provider<CountryApi> countryApiProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
    return new CountryDataSourceFactory_Factory(countryApiProvider, realmConfigurationProvider);
  }

  /**
   * Callers that already hold both dependencies can build through this method without any
   * providers.
   */
  public static CountryDataSourceFactory newInstance(CountryApi countryApi,
      RealmConfiguration realmConfiguration) {
    return new CountryDataSourceFactory(countryApi, realmConfiguration);
  }
}
