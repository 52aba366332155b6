/*
 * Builds a SearchStartupDataSourceProvider by taking a SearchAppearanceDataSourceFactory from the
 * held Provider and passing it to the constructor. The Provider is only asked inside get(), so the
 * dependency is resolved at request time and not when this factory is created. create() and the
 * constructor just store the Provider.
 */
package com.sylebex.data.search.appearance.startup;

import com.sylebex.data.search.appearance.SearchAppearanceDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStartupDataSourceProvider_Factory implements Factory<SearchStartupDataSourceProvider> {
  private final Provider<SearchAppearanceDataSourceFactory> searchAttendanceDataSourceFactoryProvider;

  public SearchStartupDataSourceProvider_Factory(
      Provider<SearchAppearanceDataSourceFactory> searchAttendanceDataSourceFactoryProvider) {
    this.searchAttendanceDataSourceFactoryProvider = searchAttendanceDataSourceFactoryProvider;
  }

  @Override
  public SearchStartupDataSourceProvider get() {
    // Each call runs the constructor again, so two get() calls return two distinct objects unless
    // a caller keeps one.
    return newInstance(searchAttendanceDataSourceFactoryProvider.get());
  }

  public static SearchStartupDataSourceProvider_Factory create(
      Provider<SearchAppearanceDataSourceFactory> searchAttendanceDataSourceFactoryProvider) {
    return new SearchStartupDataSourceProvider_Factory(searchAttendanceDataSourceFactoryProvider);
  }

  public static SearchStartupDataSourceProvider newInstance(
      SearchAppearanceDataSourceFactory searchAttendanceDataSourceFactory) {
    return new SearchStartupDataSourceProvider(searchAttendanceDataSourceFactory);
  }
}
