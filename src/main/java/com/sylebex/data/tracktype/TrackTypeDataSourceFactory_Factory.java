/*
 * Builds TrackTypeDataSourceFactory objects for Dagger from a TrackTypeApi and a
 * RealmConfiguration. Both come from stored providers that are queried only when get runs, not
 * when this factory is constructed. get passes them to newInstance, which calls the
 * TrackTypeDataSourceFactory constructor.
 */
package com.sylebex.data.tracktype;

import dagger.internal.Factory;

import com.sylebex.data.tracktype.network.TrackTypeApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class TrackTypeDataSourceFactory_Factory implements Factory<TrackTypeDataSourceFactory> {
  private final Provider<TrackTypeApi> trackTypeApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public TrackTypeDataSourceFactory_Factory(Provider<TrackTypeApi> trackTypeApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.trackTypeApiProvider = trackTypeApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public TrackTypeDataSourceFactory get() {
    // Nothing is cached, so every call constructs a new TrackTypeDataSourceFactory. The API
    // provider is queried before the Realm configuration provider.
    return newInstance(trackTypeApiProvider.get(), realmConfigurationProvider.get());
  }

  public static TrackTypeDataSourceFactory_Factory create(
      Provider<TrackTypeApi> trackTypeApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new TrackTypeDataSourceFactory_Factory(trackTypeApiProvider, realmConfigurationProvider);
  }

  public static TrackTypeDataSourceFactory newInstance(TrackTypeApi trackTypeApi,
      RealmConfiguration realmConfiguration) {
    return new TrackTypeDataSourceFactory(trackTypeApi, realmConfiguration);
  }
}
