/*
 * Assembles a SearchConfigDataSourceFactory from a RealmConfiguration, a SearchConfigApi, a
 * RemoteConfig and a SearchConfigConverter. The constructor and create() only store the four
 * Providers. get() asks each one for a value and forwards them to newInstance, which calls the
 * constructor directly. newInstance also lets code build the object from values it already has,
 * without any Provider.
 */
package com.sylebex.data.search.config;

import dagger.internal.Factory;

import com.sylebex.data.search.config.datasource.SearchConfigConverter;
import com.sylebex.data.search.config.network.SearchConfigApi;

import config.RemoteConfig;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class SearchConfigDataSourceFactory_Factory implements Factory<SearchConfigDataSourceFactory> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * SearchConfigApi is itself produced through SearchModule from a Retrofit instance, so asking
   * this Provider may in turn build that API object.
   */
  private final Provider<SearchConfigApi> searchConfigApiProvider;

  private final Provider<RemoteConfig> remoteConfigControllerProvider;

  private final Provider<SearchConfigConverter> searchConfigConverterProvider;

  public SearchConfigDataSourceFactory_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<SearchConfigApi> searchConfigApiProvider,
      Provider<RemoteConfig> remoteConfigControllerProvider,
      Provider<SearchConfigConverter> searchConfigConverterProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.searchConfigApiProvider = searchConfigApiProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.searchConfigConverterProvider = searchConfigConverterProvider;
  }

  @Override
  public SearchConfigDataSourceFactory get() {
    // Providers are queried left to right in constructor parameter order; an exception from any of
    // them stops construction and propagates out of get().
    return newInstance(realmConfigurationProvider.get(), searchConfigApiProvider.get(), remoteConfigControllerProvider.get(), searchConfigConverterProvider.get());
  }

  public static SearchConfigDataSourceFactory_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<SearchConfigApi> searchConfigApiProvider,
      Provider<RemoteConfig> remoteConfigControllerProvider,
      Provider<SearchConfigConverter> searchConfigConverterProvider) {
    return new SearchConfigDataSourceFactory_Factory(realmConfigurationProvider, searchConfigApiProvider, remoteConfigControllerProvider, searchConfigConverterProvider);
  }

  public static SearchConfigDataSourceFactory newInstance(RealmConfiguration realmConfiguration,
      SearchConfigApi searchConfigApi, RemoteConfig remoteConfigController,
      SearchConfigConverter searchConfigConverter) {
    // Arguments are passed straight through in constructor order with no null checks here.
    return new SearchConfigDataSourceFactory(realmConfiguration, searchConfigApi, remoteConfigController, searchConfigConverter);
  }
}
