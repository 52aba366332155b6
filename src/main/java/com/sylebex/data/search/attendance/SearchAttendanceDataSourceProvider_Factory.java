/*
 * Builds a SearchAttendanceDataSourceProvider around a SearchAttendanceDataSourceFactory obtained
 * from the held Provider. The Provider is only asked inside get(), so the factory dependency is
 * resolved at request time. newInstance offers the same construction for callers that already hold
 * a SearchAttendanceDataSourceFactory.
 */
package com.sylebex.data.search.attendance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAttendanceDataSourceProvider_Factory implements Factory<SearchAttendanceDataSourceProvider> {
  private final Provider<SearchAttendanceDataSourceFactory> searchAttendanceDataSourceFactoryProvider;

  public SearchAttendanceDataSourceProvider_Factory(
      Provider<SearchAttendanceDataSourceFactory> searchAttendanceDataSourceFactoryProvider) {
    this.searchAttendanceDataSourceFactoryProvider = searchAttendanceDataSourceFactoryProvider;
  }

  @Override
  public SearchAttendanceDataSourceProvider get() {
    // Each call constructs a new SearchAttendanceDataSourceProvider, so reuse depends on whoever
    // calls get().
    return newInstance(searchAttendanceDataSourceFactoryProvider.get());
  }

  public static SearchAttendanceDataSourceProvider_Factory create(
      Provider<SearchAttendanceDataSourceFactory> searchAttendanceDataSourceFactoryProvider) {
    return new SearchAttendanceDataSourceProvider_Factory(searchAttendanceDataSourceFactoryProvider);
  }

  public static SearchAttendanceDataSourceProvider newInstance(
      SearchAttendanceDataSourceFactory searchAttendanceDataSourceFactory) {
    return new SearchAttendanceDataSourceProvider(searchAttendanceDataSourceFactory);
  }
}
