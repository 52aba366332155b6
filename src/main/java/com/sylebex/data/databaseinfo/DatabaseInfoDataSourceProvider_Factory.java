/*
 * Creates DatabaseInfoDataSourceProvider objects from a Realm configuration. The configuration
 * provider is stored as given and queried only inside get, so the configuration is resolved when
 * an instance is requested, not when this factory is built. newInstance runs the constructor
 * directly.
 */
package com.sylebex.data.databaseinfo;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DatabaseInfoDataSourceProvider_Factory implements Factory<DatabaseInfoDataSourceProvider> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public DatabaseInfoDataSourceProvider_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public DatabaseInfoDataSourceProvider get() {
    return newInstance(realmConfigurationProvider.get());
  }

  public static DatabaseInfoDataSourceProvider_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new DatabaseInfoDataSourceProvider_Factory(realmConfigurationProvider);
  }

  public static DatabaseInfoDataSourceProvider newInstance(RealmConfiguration realmConfiguration) {
    return new DatabaseInfoDataSourceProvider(realmConfiguration);
  }
}
