/*
 * Creates a ConnectionDataSourceFactory from a ConnectionApi, a RealmConfiguration and a map of
 * ConnectionConfig values keyed by string. get() resolves all three providers in declaration order
 * and passes them to the constructor, so every call produces a new factory. create() only stores
 * the providers, and newInstance() takes values that are already resolved.
 */
package com.sylebex.data.connection;

import dagger.internal.Factory;

import com.sylebex.data.connection.network.ConnectionApi;

import io.realm.RealmConfiguration;

import java.util.Map;

import javax.inject.Provider;

public final class ConnectionDataSourceFactory_Factory implements Factory<ConnectionDataSourceFactory> {
  private final Provider<ConnectionApi> connectionApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  /**
   * The whole map is one provided value, resolved once per get() call. This factory neither
   * inspects its keys nor rejects an empty map.
   */
  private final Provider<Map<String, ConnectionConfig>> connectionConfigsProvider;

  public ConnectionDataSourceFactory_Factory(Provider<ConnectionApi> connectionApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Map<String, ConnectionConfig>> connectionConfigsProvider) {
    this.connectionApiProvider = connectionApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.connectionConfigsProvider = connectionConfigsProvider;
  }

  @Override
  public ConnectionDataSourceFactory get() {
    return newInstance(connectionApiProvider.get(), realmConfigurationProvider.get(), connectionConfigsProvider.get());
  }

  public static ConnectionDataSourceFactory_Factory create(Provider<ConnectionApi> connectionApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<Map<String, ConnectionConfig>> connectionConfigsProvider) {
    return new ConnectionDataSourceFactory_Factory(connectionApiProvider, realmConfigurationProvider, connectionConfigsProvider);
  }

  public static ConnectionDataSourceFactory newInstance(ConnectionApi connectionApi,
      RealmConfiguration realmConfiguration,
      Map<String, ConnectionConfig> connectionConfigs) {
    return new ConnectionDataSourceFactory(connectionApi, realmConfiguration, connectionConfigs);
  }
}
