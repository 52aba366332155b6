/*
 * Builds SimilarAttendanceLoader objects for Dagger by pulling a ListRepository and a
 * ConnectionRepository from two providers and passing them, in that order, to the loader's
 * constructor through newInstance. Each get() call creates a new loader.
 */
package app.attendance.similar;

import dagger.internal.Factory;
import listing.ListRepository;
import javax.inject.Provider;
import repository2.ConnectionRepository;

public final class SessionFactory implements Factory<SimilarAttendanceLoader> {
  /**
   * Supplies the ListRepository that becomes the loader's first constructor argument.
   */
  private final Provider<ListRepository> sessionProvider;

  /**
   * Supplies the ConnectionRepository that becomes the loader's second constructor argument.
   */
  private final Provider<ConnectionRepository> optionsProvider;

  public SessionFactory(final Provider<ListRepository> sessionProvider,
      final Provider<ConnectionRepository> optionsProvider) {
    this.sessionProvider = sessionProvider;
    this.optionsProvider = optionsProvider;
  }

  public static SessionFactory create(final Provider<ListRepository> sessionProvider,
      final Provider<ConnectionRepository> optionsProvider) {
    return new SessionFactory(sessionProvider, optionsProvider);
  }

  public static SimilarAttendanceLoader newInstance(final ListRepository session,
      final ConnectionRepository options) {
    return new SimilarAttendanceLoader(session, options);
  }

  @Override
  public SimilarAttendanceLoader get() {
    return newInstance(sessionProvider.get(), optionsProvider.get());
  }
}
