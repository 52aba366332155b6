package app.attendance.similar;

import a60.d_2;
import listing.ListRepository;
import n70.a_2;

/**
 * Builds a new SimilarAttendanceRefresher on every get(). The ListRepository is fetched from its
 * provider at that call, not at construction.
 */
public final class RequestFactory implements d_2<SimilarAttendanceRefresher> {
  private final a_2<ListRepository> listRepositoryProvider;

  public RequestFactory(final a_2<ListRepository> listRepositoryProvider) {
    this.listRepositoryProvider = listRepositoryProvider;
  }

  public static RequestFactory create(final a_2<ListRepository> listRepositoryProvider) {
    return new RequestFactory(listRepositoryProvider);
  }

  public static SimilarAttendanceRefresher newInstance(final ListRepository listRepository) {
    return new SimilarAttendanceRefresher(listRepository);
  }

  @Override
  public SimilarAttendanceRefresher get() {
    return newInstance(listRepositoryProvider.get());
  }
}
