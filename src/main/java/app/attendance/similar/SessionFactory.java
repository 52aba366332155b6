package app.attendance.similar;

import a60.d_2;
import listing.ListRepository;
import n70.a_2;
import repository2.ConnectionRepository;

/**
 * Builds a new SimilarAttendanceLoader on every get(). Both repositories are fetched from their
 * providers at that call, not when the factory is built.
 */
public final class SessionFactory implements d_2<SimilarAttendanceLoader> {
  private final a_2<ListRepository> sessionProvider;

  private final a_2<ConnectionRepository> optionsProvider;

  public SessionFactory(final a_2<ListRepository> sessionProvider,
      final a_2<ConnectionRepository> optionsProvider) {
    this.sessionProvider = sessionProvider;
    this.optionsProvider = optionsProvider;
  }

  public static SessionFactory create(final a_2<ListRepository> sessionProvider,
      final a_2<ConnectionRepository> optionsProvider) {
    return new SessionFactory(sessionProvider, optionsProvider);
  }

  /**
   * Static path for callers that already hold both repositories; get() goes through it too.
   */
  public static SimilarAttendanceLoader newInstance(final ListRepository session,
      final ConnectionRepository options) {
    return new SimilarAttendanceLoader(session, options);
  }

  @Override
  public SimilarAttendanceLoader get() {
    return newInstance(sessionProvider.get(), optionsProvider.get());
  }
}
