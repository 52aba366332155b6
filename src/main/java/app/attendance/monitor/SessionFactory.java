package app.attendance.monitor;

import app.attendance.usecase.ObserveMissingAttendancesUseCase;

import app.config.JobInfoFetcher;

import app.network.NetworkStateController;

import dagger.internal.Factory;

import n70.a_2;

/**
 * Dagger factory for MissingAttendanceObserver. All three providers are stored as given and none
 * is resolved during construction.
 */
public final class SessionFactory implements Factory<MissingAttendanceObserver> {
  private final a_2<JobInfoFetcher> jobInfoFetcherProvider;

  private final a_2<ObserveMissingAttendancesUseCase> observeMissingAttendancesUseCaseProvider;

  private final a_2<NetworkStateController> networkStateControllerProvider;

  public SessionFactory(a_2<JobInfoFetcher> jobInfoFetcherProvider,
      a_2<ObserveMissingAttendancesUseCase> observeMissingAttendancesUseCaseProvider,
      a_2<NetworkStateController> networkStateControllerProvider) {
    this.jobInfoFetcherProvider = jobInfoFetcherProvider;
    this.observeMissingAttendancesUseCaseProvider = observeMissingAttendancesUseCaseProvider;
    this.networkStateControllerProvider = networkStateControllerProvider;
  }

  public static SessionFactory create(a_2<JobInfoFetcher> jobInfoFetcherProvider,
      a_2<ObserveMissingAttendancesUseCase> observeMissingAttendancesUseCaseProvider,
      a_2<NetworkStateController> networkStateControllerProvider) {
    return new SessionFactory(jobInfoFetcherProvider, observeMissingAttendancesUseCaseProvider,
        networkStateControllerProvider);
  }

  /**
   * Builds the observer directly from resolved dependencies. The argument order must match the
   * observer's constructor.
   */
  public static MissingAttendanceObserver newInstance(JobInfoFetcher jobInfoFetcher,
      ObserveMissingAttendancesUseCase observeMissingAttendancesUseCase,
      NetworkStateController networkStateController) {
    return new MissingAttendanceObserver(jobInfoFetcher, observeMissingAttendancesUseCase, networkStateController);
  }

  @Override
  public MissingAttendanceObserver get() {
    // Providers are resolved left to right, the job info fetcher first. A new observer is created
    // on every call.
    return newInstance(jobInfoFetcherProvider.get(), observeMissingAttendancesUseCaseProvider.get(),
        networkStateControllerProvider.get());
  }
}
