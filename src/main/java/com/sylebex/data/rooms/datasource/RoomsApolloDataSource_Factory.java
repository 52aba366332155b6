package com.sylebex.data.rooms.datasource;

import a60.d_2;

import com.sylebex.data.rooms.mapper.RoomMapper;
import com.sylebex.data.rooms.network.RoomsApolloApi;

import n70.a_2;

/**
 * Each get() fetches the API and the mapper from their sources and builds a new
 * RoomsApolloDataSource. The api comes first in both get() and newInstance.
 */
public final class RoomsApolloDataSource_Factory implements d_2<RoomsApolloDataSource> {
  private final a_2<RoomsApolloApi> apiProvider;

  private final a_2<RoomMapper> roomMapperProvider;

  public RoomsApolloDataSource_Factory(a_2<RoomsApolloApi> apiProvider,
      a_2<RoomMapper> roomMapperProvider) {
    this.apiProvider = apiProvider;
    this.roomMapperProvider = roomMapperProvider;
  }

  @Override
  public RoomsApolloDataSource get() {
    return newInstance(apiProvider.get(), roomMapperProvider.get());
  }

  public static RoomsApolloDataSource_Factory create(a_2<RoomsApolloApi> apiProvider,
      a_2<RoomMapper> roomMapperProvider) {
    return new RoomsApolloDataSource_Factory(apiProvider, roomMapperProvider);
  }

  public static RoomsApolloDataSource newInstance(RoomsApolloApi api, RoomMapper roomMapper) {
    return new RoomsApolloDataSource(api, roomMapper);
  }
}
