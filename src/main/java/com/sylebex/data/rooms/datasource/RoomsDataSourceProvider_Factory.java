package com.sylebex.data.rooms.datasource;

import a60.d_2;

import n70.a_2;

/**
 * Wraps one RoomsApolloDataSource that is fetched when get() runs. Every get() returns a new
 * RoomsDataSourceProvider around whatever that source hands back.
 */
public final class RoomsDataSourceProvider_Factory implements d_2<RoomsDataSourceProvider> {
  private final a_2<RoomsApolloDataSource> roomsApolloDataSourceProvider;

  public RoomsDataSourceProvider_Factory(
      a_2<RoomsApolloDataSource> roomsApolloDataSourceProvider) {
    this.roomsApolloDataSourceProvider = roomsApolloDataSourceProvider;
  }

  @Override
  public RoomsDataSourceProvider get() {
    return newInstance(roomsApolloDataSourceProvider.get());
  }

  public static RoomsDataSourceProvider_Factory create(
      a_2<RoomsApolloDataSource> roomsApolloDataSourceProvider) {
    return new RoomsDataSourceProvider_Factory(roomsApolloDataSourceProvider);
  }

  public static RoomsDataSourceProvider newInstance(
      RoomsApolloDataSource roomsApolloDataSource) {
    return new RoomsDataSourceProvider(roomsApolloDataSource);
  }
}
