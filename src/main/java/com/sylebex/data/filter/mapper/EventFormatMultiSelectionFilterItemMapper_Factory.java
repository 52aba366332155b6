/*
 * Produces EventFormatMultiSelectionFilterItemMapper objects whose only dependency is Android
 * Resources. get() pulls the Resources from the stored provider and forwards them to newInstance,
 * which calls the constructor.
 */
package com.sylebex.data.filter.mapper;

import dagger.internal.Factory;

import android.content.res.Resources;

import javax.inject.Provider;

public final class EventFormatMultiSelectionFilterItemMapper_Factory implements Factory<EventFormatMultiSelectionFilterItemMapper> {
  private final Provider<Resources> resourcesProvider;

  public EventFormatMultiSelectionFilterItemMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EventFormatMultiSelectionFilterItemMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static EventFormatMultiSelectionFilterItemMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new EventFormatMultiSelectionFilterItemMapper_Factory(resourcesProvider);
  }

  /**
   * Lets a mapper be built directly from a Resources object with no provider, giving the same
   * result get() would produce for that object.
   */
  public static EventFormatMultiSelectionFilterItemMapper newInstance(Resources resources) {
    return new EventFormatMultiSelectionFilterItemMapper(resources);
  }
}
