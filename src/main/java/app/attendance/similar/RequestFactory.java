/*
 * Builds SimilarAttendanceRefresher objects for Dagger. get() asks the stored provider for a
 * ListRepository and hands it to the static newInstance, which calls the constructor, so every
 * call yields a new refresher.
 */
package app.attendance.similar;

import dagger.internal.Factory;
import listing.ListRepository;
import javax.inject.Provider;

public final class RequestFactory implements Factory<SimilarAttendanceRefresher> {
  private final Provider<ListRepository> listRepositoryProvider;

  public RequestFactory(final Provider<ListRepository> listRepositoryProvider) {
    this.listRepositoryProvider = listRepositoryProvider;
  }

  public static RequestFactory create(final Provider<ListRepository> listRepositoryProvider) {
    return new RequestFactory(listRepositoryProvider);
  }

  public static SimilarAttendanceRefresher newInstance(final ListRepository listRepository) {
    return new SimilarAttendanceRefresher(listRepository);
  }

  @Override
  public SimilarAttendanceRefresher get() {
    // Whether successive refreshers share one ListRepository is decided by the provider's own
    // binding, not here.
    return newInstance(listRepositoryProvider.get());
  }
}
