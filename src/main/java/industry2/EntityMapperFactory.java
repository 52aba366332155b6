/*
 * Produces IndustryDataSource objects for Dagger. get() takes a RoomRepository from the stored
 * provider and passes it to the static newInstance, which runs the constructor, so every get()
 * call returns a new data source.
 */
package industry2;

import dagger.internal.Factory;
import mappers.RoomRepository;
import javax.inject.Provider;

public final class EntityMapperFactory implements Factory<IndustryDataSource> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public EntityMapperFactory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static EntityMapperFactory create(Provider<RoomRepository> roomRepositoryProvider) {
    return new EntityMapperFactory(roomRepositoryProvider);
  }

  public static IndustryDataSource newInstance(RoomRepository roomRepository) {
    return new IndustryDataSource(roomRepository);
  }

  @Override
  public IndustryDataSource get() {
    return newInstance(roomRepositoryProvider.get());
  }
}
