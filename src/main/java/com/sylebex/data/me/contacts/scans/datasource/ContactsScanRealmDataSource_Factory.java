/*
 * Builds a ContactsScanRealmDataSource whose only input is a RealmConfiguration drawn from a
 * provider. create stores the provider, and get resolves it and calls newInstance.
 */
package com.sylebex.data.me.contacts.scans.datasource;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ContactsScanRealmDataSource_Factory implements Factory<ContactsScanRealmDataSource> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ContactsScanRealmDataSource_Factory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ContactsScanRealmDataSource get() {
    // The configuration is fetched at call time, not when this class is constructed. Each get
    // therefore returns a new data source built from whatever the provider currently yields.
    return newInstance(realmConfigurationProvider.get());
  }

  public static ContactsScanRealmDataSource_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ContactsScanRealmDataSource_Factory(realmConfigurationProvider);
  }

  public static ContactsScanRealmDataSource newInstance(RealmConfiguration realmConfiguration) {
    return new ContactsScanRealmDataSource(realmConfiguration);
  }
}
