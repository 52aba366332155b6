/*
 * Supplies AttendanceIdFetcher objects: create wraps a ConnectionRepository provider, and each
 * get() resolves that provider once and constructs a new fetcher through newInstance.
 */
package app.attendance;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository2.ConnectionRepository;

public final class AttendanceIdFetcherFactory implements Factory<AttendanceIdFetcher> {
  private final Provider<ConnectionRepository> connectionRepository;

  public AttendanceIdFetcherFactory(Provider<ConnectionRepository> connectionRepository) {
    this.connectionRepository = connectionRepository;
  }

  public static AttendanceIdFetcherFactory create(Provider<ConnectionRepository> connectionRepository) {
    return new AttendanceIdFetcherFactory(connectionRepository);
  }

  /**
   * Callers that already hold a repository can build the fetcher here without going through a
   * Provider.
   */
  public static AttendanceIdFetcher newInstance(ConnectionRepository connectionRepository) {
    return new AttendanceIdFetcher(connectionRepository);
  }

  @Override
  public AttendanceIdFetcher get() {
    return newInstance(connectionRepository.get());
  }
}
