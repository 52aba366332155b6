/*
 * Creates RoomsApolloDataSource objects by combining a RoomsApolloApi and a RoomMapper obtained
 * from Dagger providers. Both providers are stored at construction; get() resolves them in that
 * order and passes them to newInstance, which builds the data source and can also be called
 * directly.
 */
package com.sylebex.data.rooms.datasource;

import dagger.internal.Factory;

import com.sylebex.data.rooms.mapper.RoomMapper;
import com.sylebex.data.rooms.network.RoomsApolloApi;

import javax.inject.Provider;

public final class RoomsApolloDataSource_Factory implements Factory<RoomsApolloDataSource> {
  private final Provider<RoomsApolloApi> apiProvider;

  private final Provider<RoomMapper> roomMapperProvider;

  public RoomsApolloDataSource_Factory(Provider<RoomsApolloApi> apiProvider,
      Provider<RoomMapper> roomMapperProvider) {
    this.apiProvider = apiProvider;
    this.roomMapperProvider = roomMapperProvider;
  }

  @Override
  public RoomsApolloDataSource get() {
    // Both dependencies are fetched on every call, so each call returns a new data source.
    return newInstance(apiProvider.get(), roomMapperProvider.get());
  }

  public static RoomsApolloDataSource_Factory create(Provider<RoomsApolloApi> apiProvider,
      Provider<RoomMapper> roomMapperProvider) {
    return new RoomsApolloDataSource_Factory(apiProvider, roomMapperProvider);
  }

  public static RoomsApolloDataSource newInstance(RoomsApolloApi api, RoomMapper roomMapper) {
    return new RoomsApolloDataSource(api, roomMapper);
  }
}
