package app.attendance;

import a60.d_2;
import n70.a_2;
import repository2.ConnectionRepository;

/**
 * Despite the name, this produces AttendanceIdFetcher; it holds only the repository holder and no
 * other state.
 */
public final class ChatFactory implements d_2<AttendanceIdFetcher> {
  private final a_2<ConnectionRepository> connectionRepository;

  public ChatFactory(a_2<ConnectionRepository> connectionRepository) {
    this.connectionRepository = connectionRepository;
  }

  public static ChatFactory create(a_2<ConnectionRepository> connectionRepository) {
    return new ChatFactory(connectionRepository);
  }

  public static AttendanceIdFetcher newInstance(ConnectionRepository connectionRepository) {
    return new AttendanceIdFetcher(connectionRepository);
  }

  @Override
  public AttendanceIdFetcher get() {
    // Each call creates a new AttendanceIdFetcher; a caller that needs one shared fetcher must
    // keep the result itself.
    return newInstance(connectionRepository.get());
  }
}
