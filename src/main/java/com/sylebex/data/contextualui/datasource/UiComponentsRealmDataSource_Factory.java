/*
 * Builds UiComponentsRealmDataSource objects for Dagger from two dependencies, a Realm
 * configuration and a UiComponentsMapper, each held as a provider. Neither is resolved when the
 * factory is constructed. get asks both providers and passes the results to newInstance, which
 * calls the data source constructor.
 */
package com.sylebex.data.contextualui.datasource;

import dagger.internal.Factory;

import com.sylebex.data.contextualui.network.UiComponentsMapper;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class UiComponentsRealmDataSource_Factory implements Factory<UiComponentsRealmDataSource> {
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<UiComponentsMapper> uiComponentsMapperProvider;

  public UiComponentsRealmDataSource_Factory(Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<UiComponentsMapper> uiComponentsMapperProvider) {
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.uiComponentsMapperProvider = uiComponentsMapperProvider;
  }

  @Override
  public UiComponentsRealmDataSource get() {
    // The configuration provider is asked first, then the mapper provider, and both values reach
    // newInstance in constructor parameter order.
    return newInstance(realmConfigurationProvider.get(), uiComponentsMapperProvider.get());
  }

  public static UiComponentsRealmDataSource_Factory create(
      Provider<RealmConfiguration> realmConfigurationProvider,
      Provider<UiComponentsMapper> uiComponentsMapperProvider) {
    return new UiComponentsRealmDataSource_Factory(realmConfigurationProvider, uiComponentsMapperProvider);
  }

  public static UiComponentsRealmDataSource newInstance(RealmConfiguration realmConfiguration,
      UiComponentsMapper uiComponentsMapper) {
    return new UiComponentsRealmDataSource(realmConfiguration, uiComponentsMapper);
  }
}
