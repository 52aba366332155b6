package industry2;

import a60.d_2;
import mappers.RoomRepository;
import n70.a_2;

/**
 * Builds a new IndustryDataSource on every get(). The RoomRepository is fetched from its provider
 * at that call, not at construction.
 */
public final class EntityMapperFactory implements d_2<IndustryDataSource> {
  private final a_2<RoomRepository> roomRepositoryProvider;

  public EntityMapperFactory(a_2<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static EntityMapperFactory create(a_2<RoomRepository> roomRepositoryProvider) {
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
