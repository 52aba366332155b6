/*
 * Produces TrackTypeListToFilterItemMapper objects from Android Resources taken from a provider.
 * get() fetches them and newInstance calls the constructor, so each call gives a new mapper.
 */
package com.sylebex.data.filter.mapper;

import dagger.internal.Factory;

import android.content.res.Resources;

import javax.inject.Provider;

public final class TrackTypeListToFilterItemMapper_Factory implements Factory<TrackTypeListToFilterItemMapper> {
  private final Provider<Resources> resourcesProvider;

  public TrackTypeListToFilterItemMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TrackTypeListToFilterItemMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static TrackTypeListToFilterItemMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    // Only wraps the Resources provider; nothing is fetched until get() is called.
    return new TrackTypeListToFilterItemMapper_Factory(resourcesProvider);
  }

  public static TrackTypeListToFilterItemMapper newInstance(Resources resources) {
    return new TrackTypeListToFilterItemMapper(resources);
  }
}
