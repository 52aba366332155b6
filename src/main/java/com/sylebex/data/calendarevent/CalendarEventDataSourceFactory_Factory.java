/*
 * Assembles a CalendarEventDataSourceFactory from five dependencies: the calendar event network
 * API, a Realm configuration, date utilities, an invitation solver and the profile repository. The
 * constructor or create stores each dependency as its own Provider, without resolving it. On every
 * get call all five Providers are queried, and their values are passed to newInstance in a fixed
 * order. newInstance then calls the CalendarEventDataSourceFactory constructor with them
 * unchanged.
 */
package com.sylebex.data.calendarevent;

import dagger.internal.Factory;

import com.sylebex.data.DateUtils;
import com.sylebex.data.calendarevent.invitation.solver.InvitationSolver;
import com.sylebex.data.calendarevent.network.CalendarEventApi;

import io.realm.RealmConfiguration;

import app.di.session.ProfileRepository;

import javax.inject.Provider;

public final class CalendarEventDataSourceFactory_Factory implements Factory<CalendarEventDataSourceFactory> {
  private final Provider<CalendarEventApi> calendarEventApiProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<InvitationSolver> invitationSolverProvider;

  /**
   * Provider of the ProfileRepository, which is passed through as the fifth and last constructor
   * argument.
   */
  private final Provider<ProfileRepository> userProviderContractProvider;

  public CalendarEventDataSourceFactory_Factory(Provider<CalendarEventApi> calendarEventApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<InvitationSolver> invitationSolverProvider,
      Provider<ProfileRepository> userProviderContractProvider) {
    this.calendarEventApiProvider = calendarEventApiProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.invitationSolverProvider = invitationSolverProvider;
    this.userProviderContractProvider = userProviderContractProvider;
  }

  @Override
  public CalendarEventDataSourceFactory get() {
    // The argument order is API, Realm configuration, DateUtils, InvitationSolver, then
    // ProfileRepository. All five types differ, so a misordered argument fails compilation, but
    // this list must track the constructor if its parameters change.
    return newInstance(calendarEventApiProvider.get(), realmConfigurationProvider.get(), dateUtilsProvider.get(), invitationSolverProvider.get(), userProviderContractProvider.get());
  }

  public static CalendarEventDataSourceFactory_Factory create(
      Provider<CalendarEventApi> calendarEventApiProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<InvitationSolver> invitationSolverProvider,
      Provider<ProfileRepository> userProviderContractProvider) {
    return new CalendarEventDataSourceFactory_Factory(calendarEventApiProvider, realmConfigurationProvider, dateUtilsProvider, invitationSolverProvider, userProviderContractProvider);
  }

  /**
   * Static helper that builds the factory from values already resolved, skipping all five
   * Providers.
   */
  public static CalendarEventDataSourceFactory newInstance(CalendarEventApi calendarEventApi,
      RealmConfiguration realmConfiguration, DateUtils dateUtils, InvitationSolver invitationSolver,
      ProfileRepository userProviderContract) {
    return new CalendarEventDataSourceFactory(calendarEventApi, realmConfiguration, dateUtils, invitationSolver, userProviderContract);
  }
}
