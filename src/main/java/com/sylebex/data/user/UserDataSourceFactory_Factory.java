/*
 * Builds UserDataSourceFactory objects for Dagger from a MeApi and a RealmConfiguration, each
 * obtained from its stored provider only when get runs. The actual construction sits in
 * newInstance, which can be called directly when both values are already at hand.
 */
package com.sylebex.data.user;

import dagger.internal.Factory;

import com.sylebex.data.user.network.MeApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class UserDataSourceFactory_Factory implements Factory<UserDataSourceFactory> {
  private final Provider<MeApi> meApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public UserDataSourceFactory_Factory(Provider<MeApi> meApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.meApiProvider = meApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public UserDataSourceFactory get() {
    // Every call creates a separate UserDataSourceFactory, and nothing is cached in this class.
    // The MeApi provider is queried before the Realm configuration provider.
    return newInstance(meApiProvider.get(), realmConfigurationProvider.get());
  }

  public static UserDataSourceFactory_Factory create(Provider<MeApi> meApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new UserDataSourceFactory_Factory(meApiProvider, realmConfigurationProvider);
  }

  public static UserDataSourceFactory newInstance(MeApi meApi,
      RealmConfiguration realmConfiguration) {
    return new UserDataSourceFactory(meApi, realmConfiguration);
  }
}
