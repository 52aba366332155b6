/*
 * Creates CountryMultiSelectionFilterItemMapper instances that take Android Resources. create
 * stores the Resources provider, and get() reads from it and calls newInstance, which invokes the
 * constructor.
 */
package com.sylebex.data.filter.mapper;

import dagger.internal.Factory;

import android.content.res.Resources;

import javax.inject.Provider;

public final class CountryMultiSelectionFilterItemMapper_Factory implements Factory<CountryMultiSelectionFilterItemMapper> {
  private final Provider<Resources> resourcesProvider;

  public CountryMultiSelectionFilterItemMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CountryMultiSelectionFilterItemMapper get() {
    // A separate mapper is built on every call; the Resources lookup is repeated each time rather
    // than held in this factory.
    return newInstance(resourcesProvider.get());
  }

  public static CountryMultiSelectionFilterItemMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new CountryMultiSelectionFilterItemMapper_Factory(resourcesProvider);
  }

  public static CountryMultiSelectionFilterItemMapper newInstance(Resources resources) {
    return new CountryMultiSelectionFilterItemMapper(resources);
  }
}
