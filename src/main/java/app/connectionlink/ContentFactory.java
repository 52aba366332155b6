package app.connectionlink;

import a60.d_2;
import app.connections.ConnectionRepository;
import n70.a_2;

/**
 * Uses app.connections.ConnectionRepository, a different type from the repository2 one in the
 * attendance factories; the two are not interchangeable here.
 */
public final class ContentFactory implements d_2<ConnectionLinkAttendanceFetcher> {
  private final a_2<ConnectionRepository> connectionRepository;

  public ContentFactory(a_2<ConnectionRepository> connectionRepository) {
    this.connectionRepository = connectionRepository;
  }

  public static ContentFactory create(a_2<ConnectionRepository> connectionRepository) {
    return new ContentFactory(connectionRepository);
  }

  public static ConnectionLinkAttendanceFetcher newInstance(
      ConnectionRepository connectionRepository) {
    return new ConnectionLinkAttendanceFetcher(connectionRepository);
  }

  @Override
  public ConnectionLinkAttendanceFetcher get() {
    // Every call returns a new fetcher built from the repository fetched at that moment.
    return newInstance(connectionRepository.get());
  }
}
