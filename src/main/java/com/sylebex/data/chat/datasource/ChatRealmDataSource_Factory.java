/*
 * Builds ChatRealmDataSource objects for the Dagger object graph. Each get() call asks the stored
 * provider for a RealmConfiguration and passes it to newInstance, so every call constructs a new
 * data source instead of reusing one.
 */
package com.sylebex.data.chat.datasource;

import dagger.internal.Factory;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ChatRealmDataSource_Factory implements Factory<ChatRealmDataSource> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public ChatRealmDataSource_Factory(Provider<RealmConfiguration> realmConfigurationProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public ChatRealmDataSource get() {
    return newInstance(realmConfigurationProvider.get());
  }

  public static ChatRealmDataSource_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new ChatRealmDataSource_Factory(realmConfigurationProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a RealmConfiguration; get()
   * ends here too, so construction logic lives in one place.
   */
  public static ChatRealmDataSource newInstance(RealmConfiguration realmConfiguration) {
    return new ChatRealmDataSource(realmConfiguration);
  }
}
