package com.sylebex.data.chat.pubnub.message;

import a60.d_2;

import io.realm.RealmConfiguration;

import n70.a_2;

/**
 * Supplies a MessageActionRealmDataSource built from the RealmConfiguration its provider returns.
 */
public final class MessageActionRealmDataSource_Factory implements d_2<MessageActionRealmDataSource> {
  private final a_2<RealmConfiguration> realmConfigurationProvider;

  public MessageActionRealmDataSource_Factory(
      a_2<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public MessageActionRealmDataSource get() {
    // The configuration is resolved again on each call and a separate data source is returned, so
    // this class never shares instances.
    return newInstance(realmConfigurationProvider.get());
  }

  public static MessageActionRealmDataSource_Factory create(
      a_2<RealmConfiguration> realmConfigurationProvider) {
    return new MessageActionRealmDataSource_Factory(realmConfigurationProvider);
  }

  public static MessageActionRealmDataSource newInstance(
      RealmConfiguration realmConfiguration) {
    return new MessageActionRealmDataSource(realmConfiguration);
  }
}
