package com.sylebex.data.topic;

import dagger.internal.Factory;

import com.sylebex.data.topic.network.ConferenceTopicApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Supplies ConferenceTopicDataSourceFactory to the Dagger graph. It keeps only the two providers
 * and never caches what it builds.
 */
public final class ConferenceTopicDataSourceFactory_Factory implements Factory<ConferenceTopicDataSourceFactory> {
  private final Provider<ConferenceTopicApi> dortaBexApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ConferenceTopicDataSourceFactory_Factory(
      Provider<ConferenceTopicApi> dortaBexApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.dortaBexApiProvider = dortaBexApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ConferenceTopicDataSourceFactory get() {
    // Each call builds a new instance and asks both providers again. The API provider is asked
    // first, then the Realm configuration provider, because Java evaluates arguments left to
    // right.
    return newInstance(dortaBexApiProvider.get(), realmConfigurationProvider.get());
  }

  public static ConferenceTopicDataSourceFactory_Factory create(
      Provider<ConferenceTopicApi> dortaBexApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ConferenceTopicDataSourceFactory_Factory(dortaBexApiProvider, realmConfigurationProvider);
  }

  public static ConferenceTopicDataSourceFactory newInstance(ConferenceTopicApi dortaBexApi,
      RealmConfiguration realmConfiguration) {
    return new ConferenceTopicDataSourceFactory(dortaBexApi, realmConfiguration);
  }
}
