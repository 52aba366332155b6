/*
 * Creates ConnectionRequestsRealmDataSource objects for Dagger from a RealmConfiguration provider
 * held since construction. get() reads the configuration on each call and passes it to
 * newInstance, which runs the constructor. Code that already has a configuration can call
 * newInstance() directly.
 */
package com.sylebex.data.connectionrequests.datasource;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ConnectionRequestsRealmDataSource_Factory implements Factory<ConnectionRequestsRealmDataSource> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ConnectionRequestsRealmDataSource_Factory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ConnectionRequestsRealmDataSource get() {
    // A new data source is built on every call, and this factory keeps no reference to earlier
    // ones.
    return newInstance(realmConfigurationProvider.get());
  }

  public static ConnectionRequestsRealmDataSource_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ConnectionRequestsRealmDataSource_Factory(realmConfigurationProvider);
  }

  public static ConnectionRequestsRealmDataSource newInstance(
      RealmConfiguration realmConfiguration) {
    return new ConnectionRequestsRealmDataSource(realmConfiguration);
  }
}
