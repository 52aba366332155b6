/*
 * Builds a JobInfoDataSourceFactory from the RealmConfiguration that an injected Provider
 * supplies. The constructor and create only store that Provider, and get asks it for a value each
 * time it runs.
 */
package com.sylebex.data.background;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class JobInfoDataSourceFactory_Factory implements Factory<JobInfoDataSourceFactory> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public JobInfoDataSourceFactory_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public JobInfoDataSourceFactory get() {
    // The Provider is queried here rather than at construction, so this factory can exist before
    // any RealmConfiguration has been resolved.
    return newInstance(realmConfigurationProvider.get());
  }

  public static JobInfoDataSourceFactory_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new JobInfoDataSourceFactory_Factory(realmConfigurationProvider);
  }

  public static JobInfoDataSourceFactory newInstance(RealmConfiguration realmConfiguration) {
    return new JobInfoDataSourceFactory(realmConfiguration);
  }
}
