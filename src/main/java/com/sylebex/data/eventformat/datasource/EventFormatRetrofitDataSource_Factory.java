/*
 * Wraps an EventFormatApi taken from a provider into a new EventFormatRetrofitDataSource on each
 * get(). newInstance does the construction, and create only stores the provider.
 */
package com.sylebex.data.eventformat.datasource;

import dagger.internal.Factory;

import com.sylebex.data.eventformat.network.EventFormatApi;

import javax.inject.Provider;

public final class EventFormatRetrofitDataSource_Factory implements Factory<EventFormatRetrofitDataSource> {
  private final Provider<EventFormatApi> apiProvider;

  public EventFormatRetrofitDataSource_Factory(Provider<EventFormatApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EventFormatRetrofitDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static EventFormatRetrofitDataSource_Factory create(
      Provider<EventFormatApi> apiProvider) {
    return new EventFormatRetrofitDataSource_Factory(apiProvider);
  }

  /**
   * Builds directly from an API object, skipping the provider lookup that get() performs.
   */
  public static EventFormatRetrofitDataSource newInstance(EventFormatApi api) {
    return new EventFormatRetrofitDataSource(api);
  }
}
