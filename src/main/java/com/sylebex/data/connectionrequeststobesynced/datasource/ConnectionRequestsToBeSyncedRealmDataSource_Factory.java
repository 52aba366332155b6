/*
 * Creates ConnectionRequestsToBeSyncedRealmDataSource objects from a RealmConfiguration obtained
 * through a Provider.
 */
package com.sylebex.data.connectionrequeststobesynced.datasource;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ConnectionRequestsToBeSyncedRealmDataSource_Factory implements Factory<ConnectionRequestsToBeSyncedRealmDataSource> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ConnectionRequestsToBeSyncedRealmDataSource_Factory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ConnectionRequestsToBeSyncedRealmDataSource get() {
    // The configuration is fetched at get() time rather than in the constructor. The factory can
    // therefore be built before the configuration is resolvable, as long as it is resolvable by
    // the first get().
    return newInstance(realmConfigurationProvider.get());
  }

  public static ConnectionRequestsToBeSyncedRealmDataSource_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ConnectionRequestsToBeSyncedRealmDataSource_Factory(realmConfigurationProvider);
  }

  /**
   * newInstance lets callers pass a configuration directly, without going through a Provider.
   */
  public static ConnectionRequestsToBeSyncedRealmDataSource newInstance(
      RealmConfiguration realmConfiguration) {
    return new ConnectionRequestsToBeSyncedRealmDataSource(realmConfiguration);
  }
}
