/*
 * Creates ConnectionLinksRealmDataSource objects for Dagger, each built from the
 * RealmConfiguration that the held provider returns when get() runs.
 */
package com.sylebex.data.connectionlinks.datasource;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ConnectionLinksRealmDataSource_Factory implements Factory<ConnectionLinksRealmDataSource> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ConnectionLinksRealmDataSource_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ConnectionLinksRealmDataSource get() {
    // The configuration is fetched from its provider on every call instead of being stored at
    // construction. The factory therefore keeps no RealmConfiguration of its own, and each data
    // source gets whatever the binding currently supplies.
    return newInstance(realmConfigurationProvider.get());
  }

  public static ConnectionLinksRealmDataSource_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ConnectionLinksRealmDataSource_Factory(realmConfigurationProvider);
  }

  public static ConnectionLinksRealmDataSource newInstance(
      RealmConfiguration realmConfiguration) {
    return new ConnectionLinksRealmDataSource(realmConfiguration);
  }
}
