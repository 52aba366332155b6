/*
 * Wraps a RoomsApolloDataSource in a new RoomsDataSourceProvider for Dagger, taking the data
 * source from its provider whenever get() runs. newInstance does the construction and lets callers
 * that already hold a data source bypass the provider.
 */
package com.sylebex.data.rooms.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomsDataSourceProvider_Factory implements Factory<RoomsDataSourceProvider> {
  private final Provider<RoomsApolloDataSource> roomsApolloDataSourceProvider;

  public RoomsDataSourceProvider_Factory(
      Provider<RoomsApolloDataSource> roomsApolloDataSourceProvider) {
    this.roomsApolloDataSourceProvider = roomsApolloDataSourceProvider;
  }

  @Override
  public RoomsDataSourceProvider get() {
    // Whether successive providers share one data source depends on how the injected provider is
    // scoped.
    return newInstance(roomsApolloDataSourceProvider.get());
  }

  public static RoomsDataSourceProvider_Factory create(
      Provider<RoomsApolloDataSource> roomsApolloDataSourceProvider) {
    return new RoomsDataSourceProvider_Factory(roomsApolloDataSourceProvider);
  }

  public static RoomsDataSourceProvider newInstance(
      RoomsApolloDataSource roomsApolloDataSource) {
    return new RoomsDataSourceProvider(roomsApolloDataSource);
  }
}
