package com.sylebex.data.connection;

import a60.d_2;

import com.sylebex.data.connection.network.ConnectionApi;

import io.realm.RealmConfiguration;

import java.util.Map;

import n70.a_2;

/**
 * Supplies a ConnectionDataSourceFactory from the connection API, the Realm configuration and a
 * map of ConnectionConfig values keyed by String.
 */
public final class ConnectionDataSourceFactory_Factory implements d_2<ConnectionDataSourceFactory> {
  private final a_2<ConnectionApi> connectionApiProvider;

  private final a_2<RealmConfiguration> realmConfigurationProvider;

  /**
   * The map is passed on exactly as its provider returns it. This class neither builds nor checks
   * entries, so an empty map reaches ConnectionDataSourceFactory unchanged.
   */
  private final a_2<Map<String, ConnectionConfig>> connectionConfigsProvider;

  public ConnectionDataSourceFactory_Factory(a_2<ConnectionApi> connectionApiProvider,
      a_2<RealmConfiguration> realmConfigurationProvider,
      a_2<Map<String, ConnectionConfig>> connectionConfigsProvider) {
    this.connectionApiProvider = connectionApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.connectionConfigsProvider = connectionConfigsProvider;
  }

  @Override
  public ConnectionDataSourceFactory get() {
    // Arguments are resolved in constructor order on every call, giving a new factory each time.
    return newInstance(connectionApiProvider.get(), realmConfigurationProvider.get(), connectionConfigsProvider.get());
  }

  public static ConnectionDataSourceFactory_Factory create(a_2<ConnectionApi> connectionApiProvider,
      a_2<RealmConfiguration> realmConfigurationProvider,
      a_2<Map<String, ConnectionConfig>> connectionConfigsProvider) {
    return new ConnectionDataSourceFactory_Factory(connectionApiProvider, realmConfigurationProvider, connectionConfigsProvider);
  }

  public static ConnectionDataSourceFactory newInstance(ConnectionApi connectionApi,
      RealmConfiguration realmConfiguration,
      Map<String, ConnectionConfig> connectionConfigs) {
    return new ConnectionDataSourceFactory(connectionApi, realmConfiguration, connectionConfigs);
  }
}
