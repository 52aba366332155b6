package app.attendance;

import a60.d_2;
import n70.a_2;
import repository2.ConnectionRepository;

/**
 * Builds OptionalAttendanceLoader over the repository2 ConnectionRepository and caches nothing
 * between calls.
 */
public final class ChatProviderFactory implements d_2<OptionalAttendanceLoader> {
  private final a_2<ConnectionRepository> repository;

  public ChatProviderFactory(a_2<ConnectionRepository> repository) {
    this.repository = repository;
  }

  public static ChatProviderFactory create(a_2<ConnectionRepository> repository) {
    return new ChatProviderFactory(repository);
  }

  public static OptionalAttendanceLoader newInstance(ConnectionRepository repository) {
    return new OptionalAttendanceLoader(repository);
  }

  @Override
  public OptionalAttendanceLoader get() {
    // The repository is fetched here, not in the constructor, so each get() uses whatever the
    // holder yields at that moment.
    return newInstance(repository.get());
  }
}
