/*
 * Supplies SimilarAttendanceDataSourceFactory instances through Dagger's Factory interface, built
 * from a SimilarAttendanceApi and a Realm configuration. Both dependencies sit behind providers
 * that are queried only inside get(). They are resolved in API-then-configuration order, matching
 * the argument order of newInstance and of the constructor it calls.
 */
package com.sylebex.data.attendance.similar;

import dagger.internal.Factory;

import com.sylebex.data.attendance.similar.network.SimilarAttendanceApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class SimilarAttendanceDataSourceFactory_Factory implements Factory<SimilarAttendanceDataSourceFactory> {
  private final Provider<SimilarAttendanceApi> similarAttendanceApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public SimilarAttendanceDataSourceFactory_Factory(
      Provider<SimilarAttendanceApi> similarAttendanceApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.similarAttendanceApiProvider = similarAttendanceApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public SimilarAttendanceDataSourceFactory get() {
    // No instance is cached here: each call returns a new SimilarAttendanceDataSourceFactory,
    // while its arguments follow the scoping of their own providers.
    return newInstance(similarAttendanceApiProvider.get(), realmConfigurationProvider.get());
  }

  public static SimilarAttendanceDataSourceFactory_Factory create(
      Provider<SimilarAttendanceApi> similarAttendanceApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new SimilarAttendanceDataSourceFactory_Factory(similarAttendanceApiProvider, realmConfigurationProvider);
  }

  public static SimilarAttendanceDataSourceFactory newInstance(
      SimilarAttendanceApi similarAttendanceApi, RealmConfiguration realmConfiguration) {
    return new SimilarAttendanceDataSourceFactory(similarAttendanceApi, realmConfiguration);
  }
}
