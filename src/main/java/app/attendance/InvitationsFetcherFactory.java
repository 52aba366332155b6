/*
 * Supplies InvitationsFetcher objects. get() resolves the ConnectionRepository provider at call
 * time, not at construction, so the repository is looked up again for every fetcher built.
 */
package app.attendance;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository2.ConnectionRepository;

public final class InvitationsFetcherFactory implements Factory<InvitationsFetcher> {
  /**
   * The provider is stored unchecked, so a null provider fails only later, when get() is first
   * called.
   */
  private final Provider<ConnectionRepository> connectionRepository;

  public InvitationsFetcherFactory(Provider<ConnectionRepository> connectionRepository) {
    this.connectionRepository = connectionRepository;
  }

  public static InvitationsFetcherFactory create(Provider<ConnectionRepository> connectionRepository) {
    return new InvitationsFetcherFactory(connectionRepository);
  }

  public static InvitationsFetcher newInstance(ConnectionRepository connectionRepository) {
    return new InvitationsFetcher(connectionRepository);
  }

  @Override
  public InvitationsFetcher get() {
    return newInstance(connectionRepository.get());
  }
}
