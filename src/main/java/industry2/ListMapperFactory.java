/*
 * Builds IndustryIdLookup objects for Dagger. The RoomRepository provider given to the constructor
 * or create() is read only when get() runs, and its result goes through newInstance, which callers
 * with a repository in hand can also use.
 */
package industry2;

import dagger.internal.Factory;
import mappers.RoomRepository;
import javax.inject.Provider;

public final class ListMapperFactory implements Factory<IndustryIdLookup> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public ListMapperFactory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static ListMapperFactory create(Provider<RoomRepository> roomRepositoryProvider) {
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
