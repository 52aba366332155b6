package app.connection.sync;

import a60.d_2;
import n70.a_2;
import app.social.SupportedSocialNetworksMapper;
import app.storage2.ClientConfig;

/**
 * Builds a new SupportedConnectionsProvider on every get(). ClientConfig and the mapper are
 * fetched from their providers at that call, so a provider that changes what it returns is seen by
 * later instances.
 */
public final class ModelFactory implements d_2<SupportedConnectionsProvider> {
  private final a_2<ClientConfig> clientConfigProvider;

  private final a_2<SupportedSocialNetworksMapper> supportedSocialNetworksMapperProvider;

  public ModelFactory(final a_2<ClientConfig> clientConfigProvider,
      final a_2<SupportedSocialNetworksMapper> supportedSocialNetworksMapperProvider) {
    this.clientConfigProvider = clientConfigProvider;
    this.supportedSocialNetworksMapperProvider = supportedSocialNetworksMapperProvider;
  }

  public static ModelFactory create(final a_2<ClientConfig> clientConfigProvider,
      final a_2<SupportedSocialNetworksMapper> supportedSocialNetworksMapperProvider) {
    return new ModelFactory(clientConfigProvider, supportedSocialNetworksMapperProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; get() goes through it too.
   */
  public static SupportedConnectionsProvider newInstance(final ClientConfig clientConfig,
      final SupportedSocialNetworksMapper supportedSocialNetworksMapper) {
    return new SupportedConnectionsProvider(clientConfig, supportedSocialNetworksMapper);
  }

  @Override
  public SupportedConnectionsProvider get() {
    return newInstance(clientConfigProvider.get(), supportedSocialNetworksMapperProvider.get());
  }
}
