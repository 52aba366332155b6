/*
 * Supplies SettingsDataSourceProvider instances from three settings data sources (network, disk
 * and remote), a ValueHolder<String> and the RemoteConfig. get() resolves the five providers and
 * passes them in that order to newInstance, which calls the constructor. create builds the factory
 * from providers.
 */
package com.sylebex.data.settings;

import dagger.internal.Factory;

import app.value.ValueHolder;

import com.sylebex.data.settings.datasource.SettingsDiskDataSource;
import com.sylebex.data.settings.datasource.SettingsNetworkDataSource;
import com.sylebex.data.settings.datasource.SettingsRemoteDataSource;

import config.RemoteConfig;

import javax.inject.Provider;

public final class SettingsDataSourceProvider_Factory implements Factory<SettingsDataSourceProvider> {
  /**
   * The three data-source providers have distinct types, so each can be filled only by its own
   * binding.
   */
  private final Provider<SettingsNetworkDataSource> networkDataSourceProvider;

  private final Provider<SettingsDiskDataSource> diskDataSourceProvider;

  private final Provider<SettingsRemoteDataSource> remoteDataSourceProvider;

  /**
   * The String type argument is part of the type the graph matches, so a ValueHolder of another
   * type will not be injected here.
   */
  private final Provider<ValueHolder<String>> timeZoneSelectionProvider;

  private final Provider<RemoteConfig> remoteConfigControllerProvider;

  public SettingsDataSourceProvider_Factory(
      Provider<SettingsNetworkDataSource> networkDataSourceProvider,
      Provider<SettingsDiskDataSource> diskDataSourceProvider,
      Provider<SettingsRemoteDataSource> remoteDataSourceProvider,
      Provider<ValueHolder<String>> timeZoneSelectionProvider,
      Provider<RemoteConfig> remoteConfigControllerProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.timeZoneSelectionProvider = timeZoneSelectionProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  @Override
  public SettingsDataSourceProvider get() {
    // Resolves all five dependencies on each call, in constructor order. A provider that throws
    // stops the call before the SettingsDataSourceProvider is built.
    return newInstance(networkDataSourceProvider.get(), diskDataSourceProvider.get(), remoteDataSourceProvider.get(), timeZoneSelectionProvider.get(), remoteConfigControllerProvider.get());
  }

  public static SettingsDataSourceProvider_Factory create(
      Provider<SettingsNetworkDataSource> networkDataSourceProvider,
      Provider<SettingsDiskDataSource> diskDataSourceProvider,
      Provider<SettingsRemoteDataSource> remoteDataSourceProvider,
      Provider<ValueHolder<String>> timeZoneSelectionProvider,
      Provider<RemoteConfig> remoteConfigControllerProvider) {
    return new SettingsDataSourceProvider_Factory(networkDataSourceProvider, diskDataSourceProvider, remoteDataSourceProvider, timeZoneSelectionProvider, remoteConfigControllerProvider);
  }

  public static SettingsDataSourceProvider newInstance(
      SettingsNetworkDataSource networkDataSource,
      SettingsDiskDataSource diskDataSource,
      SettingsRemoteDataSource remoteDataSource,
      ValueHolder<String> timeZoneSelection,
      RemoteConfig remoteConfigController) {
    // Same order as the fields: network, disk, remote, the String holder, then remote config.
    return new SettingsDataSourceProvider(networkDataSource, diskDataSource, remoteDataSource, timeZoneSelection, remoteConfigController);
  }
}
