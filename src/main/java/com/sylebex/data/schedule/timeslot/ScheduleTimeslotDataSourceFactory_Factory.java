/*
 * Builds ScheduleTimeslotDataSourceFactory from five Dagger-supplied dependencies: the timeslot
 * API, a RealmConfiguration, DateUtils, MeApi and a ScheduleTimeslotResolver. The providers are
 * captured at construction and read only inside get(), which passes the resolved values to
 * newInstance in a fixed order matching the target constructor. create mirrors the constructor,
 * and newInstance can be used directly when concrete values are at hand.
 */
package com.sylebex.data.schedule.timeslot;

import dagger.internal.Factory;

import com.sylebex.data.DateUtils;
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotResolver;
import com.sylebex.data.schedule.timeslot.network.ScheduleTimeslotApi;
import com.sylebex.data.user.network.MeApi;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class ScheduleTimeslotDataSourceFactory_Factory implements Factory<ScheduleTimeslotDataSourceFactory> {
  private final Provider<ScheduleTimeslotApi> scheduleTimeslotApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<MeApi> meApiProvider;

  private final Provider<ScheduleTimeslotResolver> resolverProvider;

  public ScheduleTimeslotDataSourceFactory_Factory(
      Provider<ScheduleTimeslotApi> scheduleTimeslotApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<MeApi> meApiProvider, Provider<ScheduleTimeslotResolver> resolverProvider) {
    this.scheduleTimeslotApiProvider = scheduleTimeslotApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.meApiProvider = meApiProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public ScheduleTimeslotDataSourceFactory get() {
    // Providers are read left to right in the same order as the constructor parameters. Adding or
    // reordering a dependency means changing the constructor, create, this call and newInstance
    // together, because all four line up by position.
    return newInstance(scheduleTimeslotApiProvider.get(), realmConfigurationProvider.get(), dateUtilsProvider.get(), meApiProvider.get(), resolverProvider.get());
  }

  public static ScheduleTimeslotDataSourceFactory_Factory create(
      Provider<ScheduleTimeslotApi> scheduleTimeslotApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<MeApi> meApiProvider, Provider<ScheduleTimeslotResolver> resolverProvider) {
    return new ScheduleTimeslotDataSourceFactory_Factory(scheduleTimeslotApiProvider, realmConfigurationProvider, dateUtilsProvider, meApiProvider, resolverProvider);
  }

  /**
   * Matching is purely by position: the first parameter, named api here, receives the value from
   * scheduleTimeslotApiProvider, and the resolver comes last.
   */
  public static ScheduleTimeslotDataSourceFactory newInstance(ScheduleTimeslotApi api,
      RealmConfiguration realmConfiguration, DateUtils dateUtils, MeApi meApi, ScheduleTimeslotResolver resolver) {
    return new ScheduleTimeslotDataSourceFactory(api, realmConfiguration, dateUtils, meApi, resolver);
  }
}
