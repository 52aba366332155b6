/*
 * Supplies MissingAttendanceObserver objects to Dagger. Three providers are stored at
 * construction: one for a JobInfoFetcher, one for an ObserveMissingAttendancesUseCase and one for
 * a NetworkStateController. get() asks each provider once, in that order, and passes the three
 * results to newInstance, which calls the observer's constructor with the same argument order.
 * create is a static shortcut for the constructor.
 */
package app.attendance.monitor;

import app.attendance.usecase.ObserveMissingAttendancesUseCase;

import app.config.JobInfoFetcher;

import network.NetworkStateController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<MissingAttendanceObserver> {
  private final Provider<JobInfoFetcher> jobInfoFetcherProvider;

  private final Provider<ObserveMissingAttendancesUseCase> observeMissingAttendancesUseCaseProvider;

  private final Provider<NetworkStateController> networkStateControllerProvider;

  public SessionFactory(Provider<JobInfoFetcher> jobInfoFetcherProvider,
      Provider<ObserveMissingAttendancesUseCase> observeMissingAttendancesUseCaseProvider,
      Provider<NetworkStateController> networkStateControllerProvider) {
    this.jobInfoFetcherProvider = jobInfoFetcherProvider;
    this.observeMissingAttendancesUseCaseProvider = observeMissingAttendancesUseCaseProvider;
    this.networkStateControllerProvider = networkStateControllerProvider;
  }

  public static SessionFactory create(Provider<JobInfoFetcher> jobInfoFetcherProvider,
      Provider<ObserveMissingAttendancesUseCase> observeMissingAttendancesUseCaseProvider,
      Provider<NetworkStateController> networkStateControllerProvider) {
    return new SessionFactory(jobInfoFetcherProvider, observeMissingAttendancesUseCaseProvider,
        networkStateControllerProvider);
  }

  public static MissingAttendanceObserver newInstance(JobInfoFetcher jobInfoFetcher,
      ObserveMissingAttendancesUseCase observeMissingAttendancesUseCase,
      NetworkStateController networkStateController) {
    return new MissingAttendanceObserver(jobInfoFetcher, observeMissingAttendancesUseCase, networkStateController);
  }

  @Override
  public MissingAttendanceObserver get() {
    // A new observer is built on every call and nothing is cached here. Whether observers share
    // their three dependencies therefore depends only on what the providers return.
    return newInstance(jobInfoFetcherProvider.get(), observeMissingAttendancesUseCaseProvider.get(),
        networkStateControllerProvider.get());
  }
}
