package app.connection.sync;

import a60.d_2;
import n70.a_2;
import app.storage2.ClientConfig;

/**
 * Builds a new ConnectionSyncer on every get(). The ClientConfig is fetched from its provider at
 * that call, not when the factory is built.
 */
public final class ParserFactory implements d_2<ConnectionSyncer> {
  private final a_2<ClientConfig> clientConfigProvider;

  public ParserFactory(final a_2<ClientConfig> clientConfigProvider) {
    this.clientConfigProvider = clientConfigProvider;
  }

  public static ParserFactory create(final a_2<ClientConfig> clientConfigProvider) {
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
