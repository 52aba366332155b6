package com.sylebex.data.schedule.timeslot;

import a60.d_2;

import com.sylebex.data.DateUtils;
import com.sylebex.data.schedule.timeslot.datasource.ScheduleTimeslotResolver;
import com.sylebex.data.schedule.timeslot.network.ScheduleTimeslotApi;
import com.sylebex.data.user.network.MeApi;

import io.realm.RealmConfiguration;

import n70.a_2;

/**
 * Five dependencies are fetched on every get() and handed to a new
 * ScheduleTimeslotDataSourceFactory. No built instance is kept between calls.
 */
public final class ScheduleTimeslotDataSourceFactory_Factory implements d_2<ScheduleTimeslotDataSourceFactory> {
  private final a_2<ScheduleTimeslotApi> scheduleTimeslotApiProvider;

  private final a_2<RealmConfiguration> realmConfigurationProvider;

  private final a_2<DateUtils> dateUtilsProvider;

  private final a_2<MeApi> meApiProvider;

  private final a_2<ScheduleTimeslotResolver> resolverProvider;

  public ScheduleTimeslotDataSourceFactory_Factory(
      a_2<ScheduleTimeslotApi> scheduleTimeslotApiProvider,
      a_2<RealmConfiguration> realmConfigurationProvider, a_2<DateUtils> dateUtilsProvider,
      a_2<MeApi> meApiProvider, a_2<ScheduleTimeslotResolver> resolverProvider) {
    this.scheduleTimeslotApiProvider = scheduleTimeslotApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.meApiProvider = meApiProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public ScheduleTimeslotDataSourceFactory get() {
    // The order is api, realm configuration, date utils, MeApi, resolver, matching newInstance.
    // Each type differs, so a swapped argument fails to compile instead of silently miswiring.
    return newInstance(scheduleTimeslotApiProvider.get(), realmConfigurationProvider.get(), dateUtilsProvider.get(), meApiProvider.get(), resolverProvider.get());
  }

  public static ScheduleTimeslotDataSourceFactory_Factory create(
      a_2<ScheduleTimeslotApi> scheduleTimeslotApiProvider,
      a_2<RealmConfiguration> realmConfigurationProvider, a_2<DateUtils> dateUtilsProvider,
      a_2<MeApi> meApiProvider, a_2<ScheduleTimeslotResolver> resolverProvider) {
    return new ScheduleTimeslotDataSourceFactory_Factory(scheduleTimeslotApiProvider, realmConfigurationProvider, dateUtilsProvider, meApiProvider, resolverProvider);
  }

  /**
   * A direct path that skips the stored sources and takes values that are already built.
   */
  public static ScheduleTimeslotDataSourceFactory newInstance(ScheduleTimeslotApi api,
      RealmConfiguration realmConfiguration, DateUtils dateUtils, MeApi meApi, ScheduleTimeslotResolver resolver) {
    return new ScheduleTimeslotDataSourceFactory(api, realmConfiguration, dateUtils, meApi, resolver);
  }
}
