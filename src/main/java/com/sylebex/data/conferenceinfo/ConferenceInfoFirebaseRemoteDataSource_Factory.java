/*
 * Builds the remote conference-info data source from a RemoteConfig and a ConferenceInfoConverter.
 * get() resolves both providers and passes the values to the constructor, giving a new data source
 * on every call. create() just stores the two providers, and newInstance() skips the providers
 * when the values are already at hand.
 */
package com.sylebex.data.conferenceinfo;

import dagger.internal.Factory;

import config.RemoteConfig;

import javax.inject.Provider;

public final class ConferenceInfoFirebaseRemoteDataSource_Factory implements Factory<ConferenceInfoFirebaseRemoteDataSource> {
  private final Provider<RemoteConfig> remoteConfigControllerProvider;

  private final Provider<ConferenceInfoConverter> converterProvider;

  public ConferenceInfoFirebaseRemoteDataSource_Factory(
      Provider<RemoteConfig> remoteConfigControllerProvider,
      Provider<ConferenceInfoConverter> converterProvider) {
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ConferenceInfoFirebaseRemoteDataSource get() {
    // The providers are resolved left to right, so the remote config is obtained before the
    // converter.
    return newInstance(remoteConfigControllerProvider.get(), converterProvider.get());
  }

  public static ConferenceInfoFirebaseRemoteDataSource_Factory create(
      Provider<RemoteConfig> remoteConfigControllerProvider,
      Provider<ConferenceInfoConverter> converterProvider) {
    return new ConferenceInfoFirebaseRemoteDataSource_Factory(remoteConfigControllerProvider, converterProvider);
  }

  public static ConferenceInfoFirebaseRemoteDataSource newInstance(
      RemoteConfig remoteConfigController, ConferenceInfoConverter converter) {
    return new ConferenceInfoFirebaseRemoteDataSource(remoteConfigController, converter);
  }
}
