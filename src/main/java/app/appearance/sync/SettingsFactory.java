/*
 * Builds an AppearanceRequestSyncer from an EventSyncRepository and a
 * PendingAppearanceRequestSyncer, each pulled from its own Provider when get() runs. The static
 * create and newInstance helpers let callers build the factory, or the syncer itself, without
 * going through get().
 */
package app.appearance.sync;

import app.sync3.EventSyncRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsFactory implements Factory<AppearanceRequestSyncer> {
  private final Provider<EventSyncRepository> configProvider;

  private final Provider<PendingAppearanceRequestSyncer> helperProvider;

  public SettingsFactory(Provider<EventSyncRepository> configProvider,
      Provider<PendingAppearanceRequestSyncer> helperProvider) {
    this.configProvider = configProvider;
    this.helperProvider = helperProvider;
  }

  public static SettingsFactory create(Provider<EventSyncRepository> configProvider,
      Provider<PendingAppearanceRequestSyncer> helperProvider) {
    return new SettingsFactory(configProvider, helperProvider);
  }

  public static AppearanceRequestSyncer newInstance(EventSyncRepository config,
      PendingAppearanceRequestSyncer helper) {
    return new AppearanceRequestSyncer(config, helper);
  }

  @Override
  public AppearanceRequestSyncer get() {
    // The repository provider is asked before the helper provider, and both are asked again on
    // each call, so every get() builds a separate syncer.
    return newInstance(configProvider.get(), helperProvider.get());
  }
}
