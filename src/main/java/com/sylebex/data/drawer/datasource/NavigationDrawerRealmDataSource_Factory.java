/*
 * Produces NavigationDrawerRealmDataSource instances from a RealmConfiguration supplied by a
 * provider. get() reads the configuration and passes it to newInstance, which calls the
 * constructor.
 */
package com.sylebex.data.drawer.datasource;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class NavigationDrawerRealmDataSource_Factory implements Factory<NavigationDrawerRealmDataSource> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public NavigationDrawerRealmDataSource_Factory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public NavigationDrawerRealmDataSource get() {
    // The configuration is fetched on every get(), so a new data source is built per call even if
    // the same configuration object comes back.
    return newInstance(realmConfigurationProvider.get());
  }

  public static NavigationDrawerRealmDataSource_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new NavigationDrawerRealmDataSource_Factory(realmConfigurationProvider);
  }

  public static NavigationDrawerRealmDataSource newInstance(RealmConfiguration realmConfiguration) {
    return new NavigationDrawerRealmDataSource(realmConfiguration);
  }
}
