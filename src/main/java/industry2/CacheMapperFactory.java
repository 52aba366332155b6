/*
 * Builds IndustryListOnce objects for Dagger from a RoomRepository provider. The provider is
 * stored at construction and resolved only inside get(), which passes the repository to
 * newInstance. Callers already holding a repository can call newInstance directly.
 */
package industry2;

import dagger.internal.Factory;
import mappers.RoomRepository;
import javax.inject.Provider;

public final class CacheMapperFactory implements Factory<IndustryListOnce> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public CacheMapperFactory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static CacheMapperFactory create(Provider<RoomRepository> roomRepositoryProvider) {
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
