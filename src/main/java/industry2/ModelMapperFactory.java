/*
 * Produces IndustryListFetcher objects for Dagger by resolving the stored RoomRepository provider
 * on each get() call and handing the repository to newInstance. Because newInstance is static, it
 * needs no factory instance.
 */
package industry2;

import dagger.internal.Factory;
import mappers.RoomRepository;
import javax.inject.Provider;

public final class ModelMapperFactory implements Factory<IndustryListFetcher> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public ModelMapperFactory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static ModelMapperFactory create(Provider<RoomRepository> roomRepositoryProvider) {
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
