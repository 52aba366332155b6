/*
 * Creates ConnectionSyncer instances for Dagger from a single ClientConfig provider. get()
 * resolves that provider and builds a new syncer through newInstance, which also serves callers
 * that already hold a ClientConfig.
 */
package app.connection.sync;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.storage2.ClientConfig;

public final class ParserFactory implements Factory<ConnectionSyncer> {
  private final Provider<ClientConfig> clientConfigProvider;

  public ParserFactory(final Provider<ClientConfig> clientConfigProvider) {
    this.clientConfigProvider = clientConfigProvider;
  }

  public static ParserFactory create(final Provider<ClientConfig> clientConfigProvider) {
    return new ParserFactory(clientConfigProvider);
  }

  public static ConnectionSyncer newInstance(final ClientConfig clientConfig) {
    return new ConnectionSyncer(clientConfig);
  }

  @Override
  public ConnectionSyncer get() {
    return newInstance(clientConfigProvider.get());
  }
}
