/*
 * Creates SupportedConnectionsProvider instances for Dagger. The constructor and create() only
 * store a ClientConfig provider and a SupportedSocialNetworksMapper provider, and nothing is
 * resolved until get(). get() fetches one of each and forwards them to newInstance, the same
 * static path a caller can use to build the object from values it already holds.
 */
package app.connection.sync;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.social.SupportedSocialNetworksMapper;
import app.storage2.ClientConfig;

public final class ModelFactory implements Factory<SupportedConnectionsProvider> {
  private final Provider<ClientConfig> clientConfigProvider;

  private final Provider<SupportedSocialNetworksMapper> supportedSocialNetworksMapperProvider;

  public ModelFactory(final Provider<ClientConfig> clientConfigProvider,
      final Provider<SupportedSocialNetworksMapper> supportedSocialNetworksMapperProvider) {
    this.clientConfigProvider = clientConfigProvider;
    this.supportedSocialNetworksMapperProvider = supportedSocialNetworksMapperProvider;
  }

  public static ModelFactory create(final Provider<ClientConfig> clientConfigProvider,
      final Provider<SupportedSocialNetworksMapper> supportedSocialNetworksMapperProvider) {
    return new ModelFactory(clientConfigProvider, supportedSocialNetworksMapperProvider);
  }

  public static SupportedConnectionsProvider newInstance(final ClientConfig clientConfig,
      final SupportedSocialNetworksMapper supportedSocialNetworksMapper) {
    return new SupportedConnectionsProvider(clientConfig, supportedSocialNetworksMapper);
  }

  @Override
  public SupportedConnectionsProvider get() {
    // Both providers are queried on every call, ClientConfig first, because Java evaluates
    // arguments left to right.
    return newInstance(clientConfigProvider.get(), supportedSocialNetworksMapperProvider.get());
  }
}
