package com.sylebex.data.connection;

import a60.d_2;
import a60.h_2;

import app.social.SupportedSocialNetworksMapper;

import n70.a_2;

/**
 * Produces the Twitter ConnectionConfig from the ConnectionModule and a
 * SupportedSocialNetworksMapper.
 */
public final class ConnectionModule_ProvideTwitterConfig$data_cesReleaseFactory implements d_2<ConnectionConfig> {
  private final ConnectionModule module;

  /**
   * Despite its use-case name, this field supplies a SupportedSocialNetworksMapper.
   */
  private final a_2<SupportedSocialNetworksMapper> supportedSocialNetworksUseCaseProvider;

  public ConnectionModule_ProvideTwitterConfig$data_cesReleaseFactory(ConnectionModule module,
      a_2<SupportedSocialNetworksMapper> supportedSocialNetworksUseCaseProvider) {
    this.module = module;
    this.supportedSocialNetworksUseCaseProvider = supportedSocialNetworksUseCaseProvider;
  }

  @Override
  public ConnectionConfig get() {
    // The mapper is resolved on each call, while the same module object is reused every time.
    return provideTwitterConfig$data_cesRelease(module, supportedSocialNetworksUseCaseProvider.get());
  }

  public static ConnectionModule_ProvideTwitterConfig$data_cesReleaseFactory create(
      ConnectionModule module,
      a_2<SupportedSocialNetworksMapper> supportedSocialNetworksUseCaseProvider) {
    return new ConnectionModule_ProvideTwitterConfig$data_cesReleaseFactory(module, supportedSocialNetworksUseCaseProvider);
  }

  public static ConnectionConfig provideTwitterConfig$data_cesRelease(ConnectionModule instance,
      SupportedSocialNetworksMapper supportedSocialNetworksUseCase) {
    // The module's result is passed through h_2.e before it is returned.
    return h_2.e(instance.provideTwitterConfig$data_cesRelease(supportedSocialNetworksUseCase));
  }
}
