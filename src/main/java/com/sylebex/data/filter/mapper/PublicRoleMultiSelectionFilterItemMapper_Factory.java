/*
 * Supplies PublicRoleMultiSelectionFilterItemMapper instances built with Android Resources. The
 * provider given to the constructor or create is read on every get(), and newInstance performs the
 * construction.
 */
package com.sylebex.data.filter.mapper;

import dagger.internal.Factory;

import android.content.res.Resources;

import javax.inject.Provider;

public final class PublicRoleMultiSelectionFilterItemMapper_Factory implements Factory<PublicRoleMultiSelectionFilterItemMapper> {
  private final Provider<Resources> resourcesProvider;

  public PublicRoleMultiSelectionFilterItemMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PublicRoleMultiSelectionFilterItemMapper get() {
    // Nothing is cached between calls, so two get() calls return two distinct mappers even if the
    // provider hands back the same Resources.
    return newInstance(resourcesProvider.get());
  }

  public static PublicRoleMultiSelectionFilterItemMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new PublicRoleMultiSelectionFilterItemMapper_Factory(resourcesProvider);
  }

  public static PublicRoleMultiSelectionFilterItemMapper newInstance(Resources resources) {
    return new PublicRoleMultiSelectionFilterItemMapper(resources);
  }
}
