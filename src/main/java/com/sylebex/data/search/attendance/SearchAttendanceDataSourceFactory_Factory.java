/*
 * Assembles a SearchAttendanceDataSourceFactory from six dependencies: an AlgoliaClient, a
 * RealmConfiguration, a RemoteConfig, a ValueHolder<Long>, a DownloadInProgressObserver and a
 * ProfileRepository. The constructor and create() only store the six Providers. get() asks each
 * Provider for a value and forwards them to newInstance, which calls the constructor directly.
 * Because newInstance takes plain values, the same object can also be built without any Provider,
 * for example with fixed arguments.
 */
package com.sylebex.data.search.attendance;

import dagger.internal.Factory;

import com.sylebex.data.attendance.state.DownloadInProgressObserver;
import com.sylebex.data.search.base.datasource.AlgoliaClient;

import config.RemoteConfig;
import app.value.ValueHolder;
import app.di.session.ProfileRepository;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class SearchAttendanceDataSourceFactory_Factory implements Factory<SearchAttendanceDataSourceFactory> {
  private final Provider<AlgoliaClient> clientProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<RemoteConfig> remoteConfigControllerProvider;

  /**
   * Dagger matches bindings by full generic type, so only a binding for ValueHolder<Long>
   * satisfies this; a ValueHolder of another type would not.
   */
  private final Provider<ValueHolder<Long>> attendancePerPageProvider;

  private final Provider<DownloadInProgressObserver> downloadInProgressObserverProvider;

  private final Provider<ProfileRepository> userProviderContractProvider;

  public SearchAttendanceDataSourceFactory_Factory(Provider<AlgoliaClient> clientProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RemoteConfig> remoteConfigControllerProvider,
      Provider<ValueHolder<Long>> attendancePerPageProvider,
      Provider<DownloadInProgressObserver> downloadInProgressObserverProvider,
      Provider<ProfileRepository> userProviderContractProvider) {
    this.clientProvider = clientProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.attendancePerPageProvider = attendancePerPageProvider;
    this.downloadInProgressObserverProvider = downloadInProgressObserverProvider;
    this.userProviderContractProvider = userProviderContractProvider;
  }

  @Override
  public SearchAttendanceDataSourceFactory get() {
    // Providers are queried left to right in constructor parameter order; if any of them throws,
    // no SearchAttendanceDataSourceFactory is built and the exception reaches the caller of get().
    return newInstance(clientProvider.get(), realmConfigurationProvider.get(), remoteConfigControllerProvider.get(), attendancePerPageProvider.get(), downloadInProgressObserverProvider.get(), userProviderContractProvider.get());
  }

  public static SearchAttendanceDataSourceFactory_Factory create(
      Provider<AlgoliaClient> clientProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RemoteConfig> remoteConfigControllerProvider,
      Provider<ValueHolder<Long>> attendancePerPageProvider,
      Provider<DownloadInProgressObserver> downloadInProgressObserverProvider,
      Provider<ProfileRepository> userProviderContractProvider) {
    return new SearchAttendanceDataSourceFactory_Factory(clientProvider, realmConfigurationProvider, remoteConfigControllerProvider, attendancePerPageProvider, downloadInProgressObserverProvider, userProviderContractProvider);
  }

  /**
   * Arguments pass straight to the constructor in the same order, with no null checks here, so any
   * validation is left to SearchAttendanceDataSourceFactory itself.
   */
  public static SearchAttendanceDataSourceFactory newInstance(AlgoliaClient client,
      RealmConfiguration realmConfiguration, RemoteConfig remoteConfigController,
      ValueHolder<Long> attendancePerPage, DownloadInProgressObserver downloadInProgressObserver,
      ProfileRepository userProviderContract) {
    return new SearchAttendanceDataSourceFactory(client, realmConfiguration, remoteConfigController, attendancePerPage, downloadInProgressObserver, userProviderContract);
  }
}
