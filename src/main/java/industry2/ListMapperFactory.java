package industry2;

import a60.d_2;
import mappers.RoomRepository;
import n70.a_2;

/**
 * Builds a new IndustryIdLookup on every get(). The RoomRepository is fetched from its provider at
 * that call, not at construction.
 */
public final class ListMapperFactory implements d_2<IndustryIdLookup> {
  private final a_2<RoomRepository> roomRepositoryProvider;

  public ListMapperFactory(a_2<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static ListMapperFactory create(a_2<RoomRepository> roomRepositoryProvider) {
    return new ListMapperFactory(roomRepositoryProvider);
  }

  public static IndustryIdLookup newInstance(RoomRepository roomRepository) {
    return new IndustryIdLookup(roomRepository);
  }

  @Override
  public IndustryIdLookup get() {
    return newInstance(roomRepositoryProvider.get());
  }
}
