/*
 * Builds a SearchPartnerDataSourceProvider by taking a SearchAppearanceDataSourceFactory from the
 * held Provider and passing it to the constructor. The Provider is only asked inside get(), so the
 * dependency is resolved at request time and not when this factory is created. create() and the
 * constructor just store the Provider.
 */
package com.sylebex.data.search.appearance.partner;

import com.sylebex.data.search.appearance.SearchAppearanceDataSourceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPartnerDataSourceProvider_Factory implements Factory<SearchPartnerDataSourceProvider> {
  private final Provider<SearchAppearanceDataSourceFactory> searchAttendanceDataSourceFactoryProvider;

  public SearchPartnerDataSourceProvider_Factory(
      Provider<SearchAppearanceDataSourceFactory> searchAttendanceDataSourceFactoryProvider) {
    this.searchAttendanceDataSourceFactoryProvider = searchAttendanceDataSourceFactoryProvider;
  }

  @Override
  public SearchPartnerDataSourceProvider get() {
    // Each call runs the constructor again, so two get() calls return two distinct objects unless
    // a caller keeps one.
    return newInstance(searchAttendanceDataSourceFactoryProvider.get());
  }

  public static SearchPartnerDataSourceProvider_Factory create(
      Provider<SearchAppearanceDataSourceFactory> searchAttendanceDataSourceFactoryProvider) {
    return new SearchPartnerDataSourceProvider_Factory(searchAttendanceDataSourceFactoryProvider);
  }

  public static SearchPartnerDataSourceProvider newInstance(
      SearchAppearanceDataSourceFactory searchAttendanceDataSourceFactory) {
    return new SearchPartnerDataSourceProvider(searchAttendanceDataSourceFactory);
  }
}
