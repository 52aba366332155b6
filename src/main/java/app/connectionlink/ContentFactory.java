/*
 * Supplies ConnectionLinkAttendanceFetcher objects: get() resolves the stored provider and builds
 * a fetcher with the repository. The repository type here is app.connections.ConnectionRepository,
 * not the repository2 class used by the attendance factories, so the two bindings are separate.
 */
package app.connectionlink;

import dagger.internal.Factory;
import app.connections.ConnectionRepository;
import javax.inject.Provider;

public final class ContentFactory implements Factory<ConnectionLinkAttendanceFetcher> {
  private final Provider<ConnectionRepository> connectionRepository;

  public ContentFactory(Provider<ConnectionRepository> connectionRepository) {
    this.connectionRepository = connectionRepository;
  }

  public static ContentFactory create(Provider<ConnectionRepository> connectionRepository) {
    return new ContentFactory(connectionRepository);
  }

  public static ConnectionLinkAttendanceFetcher newInstance(
      ConnectionRepository connectionRepository) {
    return new ConnectionLinkAttendanceFetcher(connectionRepository);
  }

  @Override
  public ConnectionLinkAttendanceFetcher get() {
    return newInstance(connectionRepository.get());
  }
}
