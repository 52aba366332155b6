/*
 * Builds SurveyFirebaseRemoteDataSource objects for Dagger from two injected providers, one for a
 * RemoteConfig and one for a SurveyDataConverter. get() resolves both and hands them to
 * newInstance, which calls the constructor. The static create() and newInstance() let other wiring
 * code build either the factory or the data source without calling a constructor directly.
 */
package com.sylebex.data.survey;

import dagger.internal.Factory;

import config.RemoteConfig;

import javax.inject.Provider;

public final class SurveyFirebaseRemoteDataSource_Factory implements Factory<SurveyFirebaseRemoteDataSource> {
  private final Provider<RemoteConfig> remoteConfigControllerProvider;

  private final Provider<SurveyDataConverter> converterProvider;

  public SurveyFirebaseRemoteDataSource_Factory(
      Provider<RemoteConfig> remoteConfigControllerProvider,
      Provider<SurveyDataConverter> converterProvider) {
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.converterProvider = converterProvider;
  }

  public static SurveyFirebaseRemoteDataSource_Factory create(
      Provider<RemoteConfig> remoteConfigControllerProvider,
      Provider<SurveyDataConverter> converterProvider) {
    return new SurveyFirebaseRemoteDataSource_Factory(remoteConfigControllerProvider, converterProvider);
  }

  public static SurveyFirebaseRemoteDataSource newInstance(
      RemoteConfig remoteConfigController, SurveyDataConverter converter) {
    return new SurveyFirebaseRemoteDataSource(remoteConfigController, converter);
  }

  @Override
  public SurveyFirebaseRemoteDataSource get() {
    // Resolves the remote config first and the converter second on every call, then returns a new
    // data source, because no instance is kept.
    return newInstance(remoteConfigControllerProvider.get(), converterProvider.get());
  }
}
