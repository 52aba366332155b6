/*
 * Builds ContentThemeFirebaseRemoteDataSource objects from a RemoteConfig and a
 * ContentThemeConverter. Both come from Providers that are resolved on each get(), remote config
 * first and converter second. They are passed straight to the constructor in that order.
 */
package com.sylebex.data.contenttheme.datasource;

import dagger.internal.Factory;

import com.sylebex.data.contenttheme.datasource.converter.ContentThemeConverter;

import config.RemoteConfig;

import javax.inject.Provider;

public final class ContentThemeFirebaseRemoteDataSource_Factory implements Factory<ContentThemeFirebaseRemoteDataSource> {
  private final Provider<RemoteConfig> remoteConfigControllerProvider;

  private final Provider<ContentThemeConverter> converterProvider;

  public ContentThemeFirebaseRemoteDataSource_Factory(
      Provider<RemoteConfig> remoteConfigControllerProvider,
      Provider<ContentThemeConverter> converterProvider) {
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ContentThemeFirebaseRemoteDataSource get() {
    // Each call yields a new data source. Whether RemoteConfig and the converter are shared across
    // those instances is decided by the scopes behind the injected Providers.
    return newInstance(remoteConfigControllerProvider.get(), converterProvider.get());
  }

  public static ContentThemeFirebaseRemoteDataSource_Factory create(
      Provider<RemoteConfig> remoteConfigControllerProvider,
      Provider<ContentThemeConverter> converterProvider) {
    return new ContentThemeFirebaseRemoteDataSource_Factory(remoteConfigControllerProvider, converterProvider);
  }

  /**
   * newInstance bypasses the Providers, letting a caller supply both collaborators directly.
   */
  public static ContentThemeFirebaseRemoteDataSource newInstance(
      RemoteConfig remoteConfigController, ContentThemeConverter converter) {
    return new ContentThemeFirebaseRemoteDataSource(remoteConfigController, converter);
  }
}
