/*
 * Builds ConferenceTopicDataSourceFactory objects for Dagger from a ConferenceTopicApi and a
 * RealmConfiguration, each taken from its own stored Provider. Callers get this factory through
 * create or the constructor and then call get. get pulls both dependencies at that moment and
 * passes them to newInstance, which calls the ConferenceTopicDataSourceFactory constructor.
 */
package com.sylebex.data.topic;

import dagger.internal.Factory;

import com.sylebex.data.topic.network.ConferenceTopicApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ConferenceTopicDataSourceFactory_Factory implements Factory<ConferenceTopicDataSourceFactory> {
  private final Provider<ConferenceTopicApi> conferenceTopicsApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ConferenceTopicDataSourceFactory_Factory(
      Provider<ConferenceTopicApi> conferenceTopicsApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.conferenceTopicsApiProvider = conferenceTopicsApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ConferenceTopicDataSourceFactory get() {
    // Each call builds a new ConferenceTopicDataSourceFactory, and nothing is cached here. Java
    // evaluates arguments left to right, so the API provider is queried before the Realm
    // configuration provider.
    return newInstance(conferenceTopicsApiProvider.get(), realmConfigurationProvider.get());
  }

  public static ConferenceTopicDataSourceFactory_Factory create(
      Provider<ConferenceTopicApi> conferenceTopicsApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ConferenceTopicDataSourceFactory_Factory(conferenceTopicsApiProvider, realmConfigurationProvider);
  }

  public static ConferenceTopicDataSourceFactory newInstance(ConferenceTopicApi conferenceTopicsApi,
      RealmConfiguration realmConfiguration) {
    return new ConferenceTopicDataSourceFactory(conferenceTopicsApi, realmConfiguration);
  }
}
