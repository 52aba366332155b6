package app.appearance.sync;

import app.sync3.EventSyncRepository;

import dagger.internal.Factory;

import n70.a_2;

/**
 * Dagger factory for AppearanceRequestSyncer. Both providers are stored untouched until get is
 * called.
 */
public final class SettingsFactory implements Factory<AppearanceRequestSyncer> {
  private final a_2<EventSyncRepository> configProvider;

  private final a_2<PendingAppearanceRequestSyncer> helperProvider;

  public SettingsFactory(a_2<EventSyncRepository> configProvider,
      a_2<PendingAppearanceRequestSyncer> helperProvider) {
    this.configProvider = configProvider;
    this.helperProvider = helperProvider;
  }

  public static SettingsFactory create(a_2<EventSyncRepository> configProvider,
      a_2<PendingAppearanceRequestSyncer> helperProvider) {
    return new SettingsFactory(configProvider, helperProvider);
  }

  public static AppearanceRequestSyncer newInstance(EventSyncRepository config,
      PendingAppearanceRequestSyncer helper) {
    return new AppearanceRequestSyncer(config, helper);
  }

  @Override
  public AppearanceRequestSyncer get() {
    // Java evaluates arguments left to right, so configProvider is resolved before helperProvider.
    // A new syncer is built on every call.
    return newInstance(configProvider.get(), helperProvider.get());
  }
}
