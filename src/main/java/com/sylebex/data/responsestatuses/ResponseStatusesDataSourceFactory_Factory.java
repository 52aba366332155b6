package com.sylebex.data.responsestatuses;

import a60.d_2;

import com.sylebex.data.responsestatuses.network.ResponseStatusApi;

import io.realm.RealmConfiguration;

import n70.a_2;

/**
 * Both dependencies are fetched on every get(), the API first and then RealmConfiguration, and
 * passed to a new ResponseStatusesDataSourceFactory.
 */
public final class ResponseStatusesDataSourceFactory_Factory implements d_2<ResponseStatusesDataSourceFactory> {
  private final a_2<ResponseStatusApi> apiProvider;

  private final a_2<RealmConfiguration> realmConfigurationProvider;

  public ResponseStatusesDataSourceFactory_Factory(a_2<ResponseStatusApi> apiProvider,
      a_2<RealmConfiguration> realmConfigurationProvider) {
    this.apiProvider = apiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ResponseStatusesDataSourceFactory get() {
    return newInstance(apiProvider.get(), realmConfigurationProvider.get());
  }

  public static ResponseStatusesDataSourceFactory_Factory create(
      a_2<ResponseStatusApi> apiProvider, a_2<RealmConfiguration> realmConfigurationProvider) {
    return new ResponseStatusesDataSourceFactory_Factory(apiProvider, realmConfigurationProvider);
  }

  /**
   * Parameter order must stay api then realmConfiguration, because get() passes them by position.
   */
  public static ResponseStatusesDataSourceFactory newInstance(ResponseStatusApi api,
      RealmConfiguration realmConfiguration) {
    return new ResponseStatusesDataSourceFactory(api, realmConfiguration);
  }
}
