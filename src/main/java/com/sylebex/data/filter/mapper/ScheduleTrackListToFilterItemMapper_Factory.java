/*
 * Creates ScheduleTrackListToFilterItemMapper objects from a RemoteConfig rather than from
 * Resources. get() reads the RemoteConfig from its provider and passes it to newInstance, which
 * calls the constructor.
 */
package com.sylebex.data.filter.mapper;

import dagger.internal.Factory;

import config.RemoteConfig;

import javax.inject.Provider;

public final class ScheduleTrackListToFilterItemMapper_Factory implements Factory<ScheduleTrackListToFilterItemMapper> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public ScheduleTrackListToFilterItemMapper_Factory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ScheduleTrackListToFilterItemMapper get() {
    // The RemoteConfig is fetched again on every call, and a new mapper is built around it each
    // time.
    return newInstance(remoteConfigProvider.get());
  }

  public static ScheduleTrackListToFilterItemMapper_Factory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ScheduleTrackListToFilterItemMapper_Factory(remoteConfigProvider);
  }

  public static ScheduleTrackListToFilterItemMapper newInstance(RemoteConfig remoteConfig) {
    return new ScheduleTrackListToFilterItemMapper(remoteConfig);
  }
}
