package industry2;

import a60.d_2;
import mappers.RoomRepository;
import n70.a_2;

/**
 * Builds a new IndustryListOnce on every get(). The RoomRepository is fetched from its provider at
 * that call, not at construction.
 */
public final class CacheMapperFactory implements d_2<IndustryListOnce> {
  private final a_2<RoomRepository> roomRepositoryProvider;

  public CacheMapperFactory(a_2<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static CacheMapperFactory create(a_2<RoomRepository> roomRepositoryProvider) {
    return new CacheMapperFactory(roomRepositoryProvider);
  }

  public static IndustryListOnce newInstance(RoomRepository roomRepository) {
    return new IndustryListOnce(roomRepository);
  }

  @Override
  public IndustryListOnce get() {
    return newInstance(roomRepositoryProvider.get());
  }
}
