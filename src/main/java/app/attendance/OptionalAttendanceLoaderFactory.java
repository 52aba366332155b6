/*
 * Supplies OptionalAttendanceLoader objects: get() resolves the stored ConnectionRepository
 * provider and builds a new loader with it through newInstance.
 */
package app.attendance;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository2.ConnectionRepository;

public final class OptionalAttendanceLoaderFactory implements Factory<OptionalAttendanceLoader> {
  private final Provider<ConnectionRepository> repository;

  public OptionalAttendanceLoaderFactory(Provider<ConnectionRepository> repository) {
    this.repository = repository;
  }

  public static OptionalAttendanceLoaderFactory create(Provider<ConnectionRepository> repository) {
    return new OptionalAttendanceLoaderFactory(repository);
  }

  /**
   * get() uses this static path, and so can callers that build the loader from a repository they
   * already have.
   */
  public static OptionalAttendanceLoader newInstance(ConnectionRepository repository) {
    return new OptionalAttendanceLoader(repository);
  }

  @Override
  public OptionalAttendanceLoader get() {
    return newInstance(repository.get());
  }
}
