/*
 * Supplies SearchTimeslotDataSourceFactory objects to the Dagger graph. The constructor only
 * stores six providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and passes them, in declaration order, to newInstance, which calls the target
 * constructor. The static create builds this factory from providers. newInstance lets callers that
 * already hold the dependencies construct the target directly.
 */
package com.sylebex.data.search.timeslot;

import dagger.internal.Factory;

import com.sylebex.data.DateUtils;
import com.sylebex.data.schedule.timeslot.datasource.AlgoliaScheduleTimeslotResolver;
import com.sylebex.data.search.base.datasource.AlgoliaClient;

import app.di.session.ProfileRepository;

import config.RemoteConfig;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class SearchTimeslotDataSourceFactory_Factory implements Factory<SearchTimeslotDataSourceFactory> {
  /**
   * Providers are held rather than values so that resolution waits until get() and follows
   * whatever scoping each binding has.
   */
  private final Provider<AlgoliaClient> clientProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<RemoteConfig> remoteConfigControllerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ProfileRepository> userProviderContractProvider;

  private final Provider<AlgoliaScheduleTimeslotResolver> resolverProvider;

  public SearchTimeslotDataSourceFactory_Factory(
      Provider<AlgoliaClient> clientProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RemoteConfig> remoteConfigControllerProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<ProfileRepository> userProviderContractProvider,
      Provider<AlgoliaScheduleTimeslotResolver> resolverProvider) {
    this.clientProvider = clientProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.userProviderContractProvider = userProviderContractProvider;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public SearchTimeslotDataSourceFactory get() {
    // All six providers are resolved on every call in the order listed. A provider that throws
    // ends the call before the constructor runs, and no result is cached here.
    return newInstance(
        clientProvider.get(),
        realmConfigurationProvider.get(),
        remoteConfigControllerProvider.get(),
        dateUtilsProvider.get(),
        userProviderContractProvider.get(),
        resolverProvider.get());
  }

  public static SearchTimeslotDataSourceFactory_Factory create(
      Provider<AlgoliaClient> clientProvider,
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<RemoteConfig> remoteConfigControllerProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<ProfileRepository> userProviderContractProvider,
      Provider<AlgoliaScheduleTimeslotResolver> resolverProvider) {
    return new SearchTimeslotDataSourceFactory_Factory(clientProvider, realmConfigurationProvider, remoteConfigControllerProvider, dateUtilsProvider, userProviderContractProvider, resolverProvider);
  }

  public static SearchTimeslotDataSourceFactory newInstance(
      AlgoliaClient client,
      RealmConfiguration realmConfiguration,
      RemoteConfig remoteConfigController,
      DateUtils dateUtils,
      ProfileRepository userProviderContract,
      AlgoliaScheduleTimeslotResolver resolver) {
    // Passes the six dependencies straight through with no null check, unlike the module-backed
    // factories in this document, which wrap their result in checkNotNullFromProvides.
    return new SearchTimeslotDataSourceFactory(client, realmConfiguration, remoteConfigController, dateUtils, userProviderContract, resolver);
  }
}
