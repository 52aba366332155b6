/*
 * Supplies an Iterable<SessionDisposable> by delegating to
 * SessionModule.provideDisposablesIterable. get() resolves seven providers: four already typed as
 * SessionDisposable, plus a MissingAttendanceObserver, a TopicLoader and a JobSessionDisposable.
 * It hands them, with the module instance, to the static method. That method forwards to the
 * module and rejects a null result. UserSessionDisposer_Factory in this document takes a Provider
 * of the same Iterable type.
 */
package com.sylebex.data.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.attendance.monitor.MissingAttendanceObserver;

import app.job.JobSessionDisposable;

import javax.inject.Provider;

import analytics.TopicLoader;

public final class SessionModule_ProvideDisposablesIterableFactory implements Factory<Iterable<SessionDisposable>> {
  /**
   * Module whose instance method builds the iterable; it is passed explicitly because
   * provideDisposablesIterable is called on this instance.
   */
  private final SessionModule module;

  /**
   * Four providers share the type Provider<SessionDisposable>, so only their position tells them
   * apart. Swapping two in the constructor or in create would still compile and would misassign
   * them.
   */
  private final Provider<SessionDisposable> databaseDisposableProvider;

  private final Provider<SessionDisposable> preferencesDisposableProvider;

  private final Provider<SessionDisposable> pushNotificationDisposableProvider;

  private final Provider<SessionDisposable> chatClientDisposableProvider;

  /**
   * The last three inputs have their own types rather than SessionDisposable; the module method
   * decides what it does with them.
   */
  private final Provider<MissingAttendanceObserver> missingAttendancesControllerProvider;

  private final Provider<TopicLoader> userAnalyticsProvider;

  private final Provider<JobSessionDisposable> disposableJobExecutorsProvider;

  public SessionModule_ProvideDisposablesIterableFactory(
      SessionModule module,
      Provider<SessionDisposable> databaseDisposableProvider,
      Provider<SessionDisposable> preferencesDisposableProvider,
      Provider<SessionDisposable> pushNotificationDisposableProvider,
      Provider<SessionDisposable> chatClientDisposableProvider,
      Provider<MissingAttendanceObserver> missingAttendancesControllerProvider,
      Provider<TopicLoader> userAnalyticsProvider,
      Provider<JobSessionDisposable> disposableJobExecutorsProvider) {
    this.module = module;
    this.databaseDisposableProvider = databaseDisposableProvider;
    this.preferencesDisposableProvider = preferencesDisposableProvider;
    this.pushNotificationDisposableProvider = pushNotificationDisposableProvider;
    this.chatClientDisposableProvider = chatClientDisposableProvider;
    this.missingAttendancesControllerProvider = missingAttendancesControllerProvider;
    this.userAnalyticsProvider = userAnalyticsProvider;
    this.disposableJobExecutorsProvider = disposableJobExecutorsProvider;
  }

  @Override
  public Iterable<SessionDisposable> get() {
    // All seven providers are resolved on every call before the module method runs, so a failing
    // provider prevents the iterable from being built.
    return provideDisposablesIterable(module, databaseDisposableProvider.get(), preferencesDisposableProvider.get(), pushNotificationDisposableProvider.get(), chatClientDisposableProvider.get(), missingAttendancesControllerProvider.get(), userAnalyticsProvider.get(), disposableJobExecutorsProvider.get());
  }

  public static SessionModule_ProvideDisposablesIterableFactory create(
      SessionModule module,
      Provider<SessionDisposable> databaseDisposableProvider,
      Provider<SessionDisposable> preferencesDisposableProvider,
      Provider<SessionDisposable> pushNotificationDisposableProvider,
      Provider<SessionDisposable> chatClientDisposableProvider,
      Provider<MissingAttendanceObserver> missingAttendancesControllerProvider,
      Provider<TopicLoader> userAnalyticsProvider,
      Provider<JobSessionDisposable> disposableJobExecutorsProvider) {
    return new SessionModule_ProvideDisposablesIterableFactory(module, databaseDisposableProvider, preferencesDisposableProvider, pushNotificationDisposableProvider, chatClientDisposableProvider, missingAttendancesControllerProvider, userAnalyticsProvider, disposableJobExecutorsProvider);
  }

  public static Iterable<SessionDisposable> provideDisposablesIterable(
      SessionModule instance,
      SessionDisposable databaseDisposable,
      SessionDisposable preferencesDisposable,
      SessionDisposable pushNotificationDisposable,
      SessionDisposable chatClientDisposable,
      MissingAttendanceObserver missingAttendancesController,
      TopicLoader userAnalytics,
      JobSessionDisposable disposableJobExecutors) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands out a null iterable.
    return Preconditions.checkNotNullFromProvides(instance.provideDisposablesIterable(databaseDisposable, preferencesDisposable, pushNotificationDisposable, chatClientDisposable, missingAttendancesController, userAnalytics, disposableJobExecutors));
  }
}
