package com.sylebex.data.search.attendance;

import a60.d_2;

import com.sylebex.data.attendance.state.DownloadInProgressObserver;
import com.sylebex.data.search.base.datasource.AlgoliaClient;

import config.RemoteConfig;
import app.value.ValueHolder;
import app.di.session.ProfileRepository;

import io.realm.RealmConfiguration;

import n70.a_2;

/**
 * Gathers six dependencies for a SearchAttendanceDataSourceFactory. Each is held as a source and
 * resolved only when get() runs, so nothing is built at construction time.
 */
public final class SearchAttendanceDataSourceFactory_Factory implements d_2<SearchAttendanceDataSourceFactory> {
  private final a_2<AlgoliaClient> clientProvider;

  private final a_2<RealmConfiguration> realmConfigurationProvider;

  private final a_2<RemoteConfig> remoteConfigControllerProvider;

  /**
   * The whole ValueHolder is handed on rather than a Long read here.
   */
  private final a_2<ValueHolder<Long>> attendancePerPageProvider;

  private final a_2<DownloadInProgressObserver> downloadInProgressObserverProvider;

  private final a_2<ProfileRepository> userProviderContractProvider;

  public SearchAttendanceDataSourceFactory_Factory(a_2<AlgoliaClient> clientProvider,
      a_2<RealmConfiguration> realmConfigurationProvider,
      a_2<RemoteConfig> remoteConfigControllerProvider,
      a_2<ValueHolder<Long>> attendancePerPageProvider,
      a_2<DownloadInProgressObserver> downloadInProgressObserverProvider,
      a_2<ProfileRepository> userProviderContractProvider) {
    this.clientProvider = clientProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.attendancePerPageProvider = attendancePerPageProvider;
    this.downloadInProgressObserverProvider = downloadInProgressObserverProvider;
    this.userProviderContractProvider = userProviderContractProvider;
  }

  @Override
  public SearchAttendanceDataSourceFactory get() {
    // All six sources are resolved again on every call, and each call builds a new factory. The
    // arguments are positional, so a change to the constructor's parameter order must be mirrored
    // here and in newInstance.
    return newInstance(clientProvider.get(), realmConfigurationProvider.get(), remoteConfigControllerProvider.get(), attendancePerPageProvider.get(), downloadInProgressObserverProvider.get(), userProviderContractProvider.get());
  }

  /**
   * Only stores the sources; none of them is resolved until get().
   */
  public static SearchAttendanceDataSourceFactory_Factory create(
      a_2<AlgoliaClient> clientProvider,
      a_2<RealmConfiguration> realmConfigurationProvider,
      a_2<RemoteConfig> remoteConfigControllerProvider,
      a_2<ValueHolder<Long>> attendancePerPageProvider,
      a_2<DownloadInProgressObserver> downloadInProgressObserverProvider,
      a_2<ProfileRepository> userProviderContractProvider) {
    return new SearchAttendanceDataSourceFactory_Factory(clientProvider, realmConfigurationProvider, remoteConfigControllerProvider, attendancePerPageProvider, downloadInProgressObserverProvider, userProviderContractProvider);
  }

  /**
   * Takes values that are already resolved, for callers that build the factory without sources.
   */
  public static SearchAttendanceDataSourceFactory newInstance(AlgoliaClient client,
      RealmConfiguration realmConfiguration, RemoteConfig remoteConfigController,
      ValueHolder<Long> attendancePerPage, DownloadInProgressObserver downloadInProgressObserver,
      ProfileRepository userProviderContract) {
    return new SearchAttendanceDataSourceFactory(client, realmConfiguration, remoteConfigController, attendancePerPage, downloadInProgressObserver, userProviderContract);
  }
}
