/*
 * Supplies AttendanceByIdLoader objects to the injection graph: get() asks the stored Provider for
 * a ConnectionRepository and passes it to newInstance, which runs the loader's constructor.
 */
package app.attendance;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository2.ConnectionRepository;

public final class AttendanceByIdLoaderFactory implements Factory<AttendanceByIdLoader> {
  private final Provider<ConnectionRepository> connectionRepository;

  public AttendanceByIdLoaderFactory(Provider<ConnectionRepository> connectionRepository) {
    this.connectionRepository = connectionRepository;
  }

  public static AttendanceByIdLoaderFactory create(Provider<ConnectionRepository> connectionRepository) {
    return new AttendanceByIdLoaderFactory(connectionRepository);
  }

  public static AttendanceByIdLoader newInstance(ConnectionRepository connectionRepository) {
    return new AttendanceByIdLoader(connectionRepository);
  }

  @Override
  public AttendanceByIdLoader get() {
    // Each call builds a new loader. Whether the repository is shared between loaders depends on
    // the provider.
    return newInstance(connectionRepository.get());
  }
}
