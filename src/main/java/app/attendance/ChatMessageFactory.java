package app.attendance;

import a60.d_2;
import n70.a_2;
import repository2.ConnectionRepository;

/**
 * Produces InvitationsFetcher, not a chat message type; the class name does not describe its
 * output.
 */
public final class ChatMessageFactory implements d_2<InvitationsFetcher> {
  private final a_2<ConnectionRepository> connectionRepository;

  public ChatMessageFactory(a_2<ConnectionRepository> connectionRepository) {
    this.connectionRepository = connectionRepository;
  }

  public static ChatMessageFactory create(a_2<ConnectionRepository> connectionRepository) {
    return new ChatMessageFactory(connectionRepository);
  }

  public static InvitationsFetcher newInstance(ConnectionRepository connectionRepository) {
    return new InvitationsFetcher(connectionRepository);
  }

  @Override
  public InvitationsFetcher get() {
    // A new InvitationsFetcher on every call, with the repository holder read each time.
    return newInstance(connectionRepository.get());
  }
}
