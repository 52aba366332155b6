/*
 * Supplies ConnectionRequestsApolloDataSource instances to Dagger from three parts: an Apollo API
 * object, a mapper for whole request query results, and a mapper for single requests. The three
 * providers are captured at construction and left untouched until get(). get() reads one value
 * from each, in constructor order, and passes them to newInstance. create() builds a new factory
 * around the given providers on each call.
 */
package com.sylebex.data.connectionrequests.datasource;

import dagger.internal.Factory;

import com.sylebex.data.connectionrequests.network.ConnectionRequestMapper;
import com.sylebex.data.connectionrequests.network.ConnectionRequestsApolloApi;
import com.sylebex.data.connectionrequests.network.ConnectionRequestsQueryDataMapper;

import javax.inject.Provider;

public final class ConnectionRequestsApolloDataSource_Factory implements Factory<ConnectionRequestsApolloDataSource> {
  private final Provider<ConnectionRequestsApolloApi> apiProvider;

  private final Provider<ConnectionRequestsQueryDataMapper> connectionRequestsMapperProvider;

  private final Provider<ConnectionRequestMapper> connectionRequestMapperProvider;

  public ConnectionRequestsApolloDataSource_Factory(Provider<ConnectionRequestsApolloApi> apiProvider,
      Provider<ConnectionRequestsQueryDataMapper> connectionRequestsMapperProvider,
      Provider<ConnectionRequestMapper> connectionRequestMapperProvider) {
    this.apiProvider = apiProvider;
    this.connectionRequestsMapperProvider = connectionRequestsMapperProvider;
    this.connectionRequestMapperProvider = connectionRequestMapperProvider;
  }

  @Override
  public ConnectionRequestsApolloDataSource get() {
    // All three providers are read again on each call, so whether separate data sources share an
    // API object or a mapper depends on how those bindings are scoped, not on this factory.
    return newInstance(apiProvider.get(), connectionRequestsMapperProvider.get(), connectionRequestMapperProvider.get());
  }

  public static ConnectionRequestsApolloDataSource_Factory create(
      Provider<ConnectionRequestsApolloApi> apiProvider,
      Provider<ConnectionRequestsQueryDataMapper> connectionRequestsMapperProvider,
      Provider<ConnectionRequestMapper> connectionRequestMapperProvider) {
    return new ConnectionRequestsApolloDataSource_Factory(apiProvider, connectionRequestsMapperProvider, connectionRequestMapperProvider);
  }

  public static ConnectionRequestsApolloDataSource newInstance(ConnectionRequestsApolloApi api,
      ConnectionRequestsQueryDataMapper connectionRequestsMapper,
      ConnectionRequestMapper connectionRequestMapper) {
    // The constructor order is API, query mapper, then single-request mapper. The mapper types
    // differ, so a swapped argument is a compile error.
    return new ConnectionRequestsApolloDataSource(api, connectionRequestsMapper, connectionRequestMapper);
  }
}
