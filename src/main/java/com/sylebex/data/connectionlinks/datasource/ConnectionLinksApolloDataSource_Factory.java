/*
 * Supplies ConnectionLinksApolloDataSource instances to Dagger by combining an Apollo API object
 * with two mappers: one for link query results and one for link status query results. The three
 * providers are captured at construction and read only inside get(). get() takes one value from
 * each provider and passes them, in constructor order, to newInstance. create() wraps the given
 * providers in a new factory on each call, so two create() calls yield two independent factories.
 */
package com.sylebex.data.connectionlinks.datasource;

import dagger.internal.Factory;

import com.sylebex.data.connectionlinks.network.ConnectionLinksApolloApi;
import com.sylebex.data.connectionlinks.network.ConnectionLinksQueryDataMapper;
import com.sylebex.data.connectionlinks.network.ConnectionLinksStatusQueryDataMapper;

import javax.inject.Provider;

public final class ConnectionLinksApolloDataSource_Factory implements Factory<ConnectionLinksApolloDataSource> {
  private final Provider<ConnectionLinksApolloApi> apiProvider;

  private final Provider<ConnectionLinksQueryDataMapper> connectionLinksMapperProvider;

  private final Provider<ConnectionLinksStatusQueryDataMapper> connectionLinkStatusMapperProvider;

  public ConnectionLinksApolloDataSource_Factory(Provider<ConnectionLinksApolloApi> apiProvider,
      Provider<ConnectionLinksQueryDataMapper> connectionLinksMapperProvider,
      Provider<ConnectionLinksStatusQueryDataMapper> connectionLinkStatusMapperProvider) {
    this.apiProvider = apiProvider;
    this.connectionLinksMapperProvider = connectionLinksMapperProvider;
    this.connectionLinkStatusMapperProvider = connectionLinkStatusMapperProvider;
  }

  @Override
  public ConnectionLinksApolloDataSource get() {
    // The argument order must match the ConnectionLinksApolloDataSource constructor: API, then
    // query mapper, then status mapper. The two mapper types differ, so swapping their providers
    // would fail to compile rather than silently misroute data.
    return newInstance(apiProvider.get(), connectionLinksMapperProvider.get(), connectionLinkStatusMapperProvider.get());
  }

  public static ConnectionLinksApolloDataSource_Factory create(
      Provider<ConnectionLinksApolloApi> apiProvider,
      Provider<ConnectionLinksQueryDataMapper> connectionLinksMapperProvider,
      Provider<ConnectionLinksStatusQueryDataMapper> connectionLinkStatusMapperProvider) {
    return new ConnectionLinksApolloDataSource_Factory(apiProvider, connectionLinksMapperProvider, connectionLinkStatusMapperProvider);
  }

  public static ConnectionLinksApolloDataSource newInstance(ConnectionLinksApolloApi api,
      ConnectionLinksQueryDataMapper connectionLinksMapper,
      ConnectionLinksStatusQueryDataMapper connectionLinkStatusMapper) {
    return new ConnectionLinksApolloDataSource(api, connectionLinksMapper, connectionLinkStatusMapper);
  }
}
