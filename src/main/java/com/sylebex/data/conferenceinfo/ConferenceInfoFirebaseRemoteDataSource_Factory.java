package com.sylebex.data.conferenceinfo;

import a60.d_2;

import config.RemoteConfig;

import n70.a_2;

/**
 * Builds a ConferenceInfoFirebaseRemoteDataSource from a RemoteConfig and a
 * ConferenceInfoConverter.
 */
public final class ConferenceInfoFirebaseRemoteDataSource_Factory implements d_2<ConferenceInfoFirebaseRemoteDataSource> {
  private final a_2<RemoteConfig> remoteConfigControllerProvider;

  private final a_2<ConferenceInfoConverter> converterProvider;

  public ConferenceInfoFirebaseRemoteDataSource_Factory(
      a_2<RemoteConfig> remoteConfigControllerProvider,
      a_2<ConferenceInfoConverter> converterProvider) {
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ConferenceInfoFirebaseRemoteDataSource get() {
    // The remote config is resolved before the converter. Both are fetched on every call, and a
    // new data source is returned each time.
    return newInstance(remoteConfigControllerProvider.get(), converterProvider.get());
  }

  public static ConferenceInfoFirebaseRemoteDataSource_Factory create(
      a_2<RemoteConfig> remoteConfigControllerProvider,
      a_2<ConferenceInfoConverter> converterProvider) {
    return new ConferenceInfoFirebaseRemoteDataSource_Factory(remoteConfigControllerProvider, converterProvider);
  }

  public static ConferenceInfoFirebaseRemoteDataSource newInstance(
      RemoteConfig remoteConfigController, ConferenceInfoConverter converter) {
    return new ConferenceInfoFirebaseRemoteDataSource(remoteConfigController, converter);
  }
}
