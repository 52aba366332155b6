/*
 * Builds a PendingAppearanceRequestSyncer for Dagger. Each get() asks the stored provider for an
 * EventSyncRepository and passes it straight to the syncer's constructor through newInstance.
 */
package app.appearance.sync;

import app.sync3.EventSyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<PendingAppearanceRequestSyncer> {
  private final Provider<EventSyncRepository> configProvider;

  public ConfigFactory(Provider<EventSyncRepository> configProvider) {
    this.configProvider = configProvider;
  }

  public static ConfigFactory create(Provider<EventSyncRepository> configProvider) {
    return new ConfigFactory(configProvider);
  }

  public static PendingAppearanceRequestSyncer newInstance(EventSyncRepository config) {
    return new PendingAppearanceRequestSyncer(config);
  }

  @Override
  public PendingAppearanceRequestSyncer get() {
    // The provider is read on every call and no result is cached, so every get() returns a newly
    // constructed syncer.
    return newInstance(configProvider.get());
  }
}
