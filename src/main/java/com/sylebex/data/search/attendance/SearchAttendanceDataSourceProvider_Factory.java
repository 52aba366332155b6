package com.sylebex.data.search.attendance;

import a60.d_2;

import n70.a_2;

/**
 * Builds a SearchAttendanceDataSourceProvider around a SearchAttendanceDataSourceFactory.
 */
public final class SearchAttendanceDataSourceProvider_Factory implements d_2<SearchAttendanceDataSourceProvider> {
  private final a_2<SearchAttendanceDataSourceFactory> searchAttendanceDataSourceFactoryProvider;

  public SearchAttendanceDataSourceProvider_Factory(
      a_2<SearchAttendanceDataSourceFactory> searchAttendanceDataSourceFactoryProvider) {
    this.searchAttendanceDataSourceFactoryProvider = searchAttendanceDataSourceFactoryProvider;
  }

  @Override
  public SearchAttendanceDataSourceProvider get() {
    // Each call creates a new provider and fetches the factory from the stored source again.
    return newInstance(searchAttendanceDataSourceFactoryProvider.get());
  }

  public static SearchAttendanceDataSourceProvider_Factory create(
      a_2<SearchAttendanceDataSourceFactory> searchAttendanceDataSourceFactoryProvider) {
    return new SearchAttendanceDataSourceProvider_Factory(searchAttendanceDataSourceFactoryProvider);
  }

  /**
   * Builds from a factory already in hand.
   */
  public static SearchAttendanceDataSourceProvider newInstance(
      SearchAttendanceDataSourceFactory searchAttendanceDataSourceFactory) {
    return new SearchAttendanceDataSourceProvider(searchAttendanceDataSourceFactory);
  }
}
