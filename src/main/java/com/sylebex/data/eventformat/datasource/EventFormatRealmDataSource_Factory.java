/*
 * Makes EventFormatRealmDataSource instances from a RealmConfiguration. get() takes the
 * configuration from its provider, and newInstance passes it to the constructor, yielding a new
 * object per call.
 */
package com.sylebex.data.eventformat.datasource;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class EventFormatRealmDataSource_Factory implements Factory<EventFormatRealmDataSource> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public EventFormatRealmDataSource_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public EventFormatRealmDataSource get() {
    return newInstance(realmConfigurationProvider.get());
  }

  public static EventFormatRealmDataSource_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new EventFormatRealmDataSource_Factory(realmConfigurationProvider);
  }

  /**
   * Usable without a provider when a RealmConfiguration is already available; it does no checks of
   * its own on the argument.
   */
  public static EventFormatRealmDataSource newInstance(RealmConfiguration realmConfiguration) {
    return new EventFormatRealmDataSource(realmConfiguration);
  }
}
