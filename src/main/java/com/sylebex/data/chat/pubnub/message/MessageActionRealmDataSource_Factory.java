/*
 * Supplies MessageActionRealmDataSource instances built from a RealmConfiguration that a provider
 * supplies. get() asks the provider for a configuration and constructs a fresh data source with it
 * on each call. newInstance() does the same with a configuration that is already at hand.
 */
package com.sylebex.data.chat.pubnub.message;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class MessageActionRealmDataSource_Factory implements Factory<MessageActionRealmDataSource> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public MessageActionRealmDataSource_Factory(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public MessageActionRealmDataSource get() {
    // This factory caches nothing, so whether data sources share one configuration object depends
    // on the bound provider.
    return newInstance(realmConfigurationProvider.get());
  }

  public static MessageActionRealmDataSource_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new MessageActionRealmDataSource_Factory(realmConfigurationProvider);
  }

  public static MessageActionRealmDataSource newInstance(
      RealmConfiguration realmConfiguration) {
    return new MessageActionRealmDataSource(realmConfiguration);
  }
}
