/*
 * Supplies a ConnectionConfig from ConnectionModule's provideTwitterConfig method, fed with a
 * SupportedSocialNetworksMapper. It has the same structure as the other social config factory: the
 * module is held directly, the mapper is resolved on each get(), and the result passes a null
 * check.
 */
package com.sylebex.data.connection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.social.SupportedSocialNetworksMapper;

import javax.inject.Provider;

public final class ConnectionModule_ProvideTwitterConfig$data_cesReleaseFactory implements Factory<ConnectionConfig> {
  private final ConnectionModule module;

  private final Provider<SupportedSocialNetworksMapper> supportedSocialNetworksUseCaseProvider;

  public ConnectionModule_ProvideTwitterConfig$data_cesReleaseFactory(ConnectionModule module,
      Provider<SupportedSocialNetworksMapper> supportedSocialNetworksUseCaseProvider) {
    this.module = module;
    this.supportedSocialNetworksUseCaseProvider = supportedSocialNetworksUseCaseProvider;
  }

  @Override
  public ConnectionConfig get() {
    // The stored module is used every time, while the mapper comes from its provider afresh on
    // each call.
    return provideTwitterConfig$data_cesRelease(module, supportedSocialNetworksUseCaseProvider.get());
  }

  public static ConnectionModule_ProvideTwitterConfig$data_cesReleaseFactory create(
      ConnectionModule module,
      Provider<SupportedSocialNetworksMapper> supportedSocialNetworksUseCaseProvider) {
    return new ConnectionModule_ProvideTwitterConfig$data_cesReleaseFactory(module, supportedSocialNetworksUseCaseProvider);
  }

  public static ConnectionConfig provideTwitterConfig$data_cesRelease(ConnectionModule instance,
      SupportedSocialNetworksMapper supportedSocialNetworksUseCase) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // code that consumes the config.
    return Preconditions.checkNotNullFromProvides(instance.provideTwitterConfig$data_cesRelease(supportedSocialNetworksUseCase));
  }
}
