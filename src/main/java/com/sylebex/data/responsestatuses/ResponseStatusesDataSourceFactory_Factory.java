/*
 * Assembles ResponseStatusesDataSourceFactory from a ResponseStatusApi and a RealmConfiguration,
 * both resolved through Dagger providers. The two providers are stored at construction and read
 * only when get() runs, which hands the pair to newInstance; newInstance can also be called
 * directly with concrete values.
 */
package com.sylebex.data.responsestatuses;

import dagger.internal.Factory;

import com.sylebex.data.responsestatuses.network.ResponseStatusApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ResponseStatusesDataSourceFactory_Factory implements Factory<ResponseStatusesDataSourceFactory> {
  private final Provider<ResponseStatusApi> apiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ResponseStatusesDataSourceFactory_Factory(Provider<ResponseStatusApi> apiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.apiProvider = apiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ResponseStatusesDataSourceFactory get() {
    // Java evaluates arguments left to right, so the api is fetched before the Realm
    // configuration, and both are fetched again on every call.
    return newInstance(apiProvider.get(), realmConfigurationProvider.get());
  }

  public static ResponseStatusesDataSourceFactory_Factory create(
      Provider<ResponseStatusApi> apiProvider, Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ResponseStatusesDataSourceFactory_Factory(apiProvider, realmConfigurationProvider);
  }

  public static ResponseStatusesDataSourceFactory newInstance(ResponseStatusApi api,
      RealmConfiguration realmConfiguration) {
    return new ResponseStatusesDataSourceFactory(api, realmConfiguration);
  }
}
