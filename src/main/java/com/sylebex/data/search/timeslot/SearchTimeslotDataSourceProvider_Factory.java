/*
 * Supplies SearchTimeslotDataSourceProvider instances by resolving a
 * SearchTimeslotDataSourceFactory, the type that SearchTimeslotDataSourceFactory_Factory builds,
 * and passing it to the constructor.
 */
package com.sylebex.data.search.timeslot;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTimeslotDataSourceProvider_Factory implements Factory<SearchTimeslotDataSourceProvider> {
  private final Provider<SearchTimeslotDataSourceFactory> searchDataSourceFactoryProvider;

  public SearchTimeslotDataSourceProvider_Factory(
      Provider<SearchTimeslotDataSourceFactory> searchDataSourceFactoryProvider) {
    this.searchDataSourceFactoryProvider = searchDataSourceFactoryProvider;
  }

  @Override
  public SearchTimeslotDataSourceProvider get() {
    // The dependency is resolved on each get(), so whether two providers share one factory depends
    // on that binding's scope, not on this class.
    return newInstance(searchDataSourceFactoryProvider.get());
  }

  public static SearchTimeslotDataSourceProvider_Factory create(
      Provider<SearchTimeslotDataSourceFactory> searchDataSourceFactoryProvider) {
    return new SearchTimeslotDataSourceProvider_Factory(searchDataSourceFactoryProvider);
  }

  public static SearchTimeslotDataSourceProvider newInstance(
      SearchTimeslotDataSourceFactory searchDataSourceFactory) {
    return new SearchTimeslotDataSourceProvider(searchDataSourceFactory);
  }
}
