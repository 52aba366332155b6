package app.attendance;

import a60.d_2;
import n70.a_2;
import repository2.ConnectionRepository;

/**
 * Produces AttendanceByIdLoader over the same repository2 ConnectionRepository type as the other
 * attendance factories.
 */
public final class ChatSessionFactory implements d_2<AttendanceByIdLoader> {
  private final a_2<ConnectionRepository> connectionRepository;

  public ChatSessionFactory(a_2<ConnectionRepository> connectionRepository) {
    this.connectionRepository = connectionRepository;
  }

  public static ChatSessionFactory create(a_2<ConnectionRepository> connectionRepository) {
    return new ChatSessionFactory(connectionRepository);
  }

  public static AttendanceByIdLoader newInstance(ConnectionRepository connectionRepository) {
    return new AttendanceByIdLoader(connectionRepository);
  }

  @Override
  public AttendanceByIdLoader get() {
    // newInstance can be called directly with a ready repository, skipping the holder; get()
    // always goes through the holder.
    return newInstance(connectionRepository.get());
  }
}
