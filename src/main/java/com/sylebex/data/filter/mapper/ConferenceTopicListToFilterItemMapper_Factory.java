/*
 * Provides ConferenceTopicListToFilterItemMapper objects built from Android Resources. get()
 * fetches the Resources from its provider, and newInstance passes them to the constructor.
 */
package com.sylebex.data.filter.mapper;

import dagger.internal.Factory;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ConferenceTopicListToFilterItemMapper_Factory implements Factory<ConferenceTopicListToFilterItemMapper> {
  private final Provider<Resources> resourcesProvider;

  public ConferenceTopicListToFilterItemMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ConferenceTopicListToFilterItemMapper get() {
    // No mapper is cached, so each call returns a new instance even when the provider hands back
    // the same Resources object.
    return newInstance(resourcesProvider.get());
  }

  public static ConferenceTopicListToFilterItemMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new ConferenceTopicListToFilterItemMapper_Factory(resourcesProvider);
  }

  public static ConferenceTopicListToFilterItemMapper newInstance(Resources resources) {
    return new ConferenceTopicListToFilterItemMapper(resources);
  }
}
