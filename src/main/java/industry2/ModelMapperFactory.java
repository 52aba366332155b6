package industry2;

import a60.d_2;
import mappers.RoomRepository;
import n70.a_2;

/**
 * Builds a new IndustryListFetcher on every get(). The RoomRepository is fetched from its provider
 * at that call, not at construction.
 */
public final class ModelMapperFactory implements d_2<IndustryListFetcher> {
  private final a_2<RoomRepository> roomRepositoryProvider;

  public ModelMapperFactory(a_2<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static ModelMapperFactory create(a_2<RoomRepository> roomRepositoryProvider) {
    return new ModelMapperFactory(roomRepositoryProvider);
  }

  public static IndustryListFetcher newInstance(RoomRepository roomRepository) {
    return new IndustryListFetcher(roomRepository);
  }

  @Override
  public IndustryListFetcher get() {
    return newInstance(roomRepositoryProvider.get());
  }
}
