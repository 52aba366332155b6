/*
 * Builds IndustryMultiSelectionFilterItemMapper objects from Android Resources obtained through a
 * provider. get() fetches them and passes them to newInstance, which calls the constructor; create
 * only wraps the provider.
 */
package com.sylebex.data.filter.mapper;

import dagger.internal.Factory;

import android.content.res.Resources;

import javax.inject.Provider;

public final class IndustryMultiSelectionFilterItemMapper_Factory implements Factory<IndustryMultiSelectionFilterItemMapper> {
  private final Provider<Resources> resourcesProvider;

  public IndustryMultiSelectionFilterItemMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public IndustryMultiSelectionFilterItemMapper get() {
    // Each invocation constructs a new mapper, so holding on to one returned instance is the only
    // way callers share it.
    return newInstance(resourcesProvider.get());
  }

  public static IndustryMultiSelectionFilterItemMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new IndustryMultiSelectionFilterItemMapper_Factory(resourcesProvider);
  }

  public static IndustryMultiSelectionFilterItemMapper newInstance(Resources resources) {
    return new IndustryMultiSelectionFilterItemMapper(resources);
  }
}
