/*
 * Supplies ConferenceInfoProvider objects composed of a ConferenceInfoDataSource and a
 * ConferenceInfoDataMapper. get() resolves each provider anew and builds a fresh instance. The
 * data source is requested by its type only, so whichever implementation the graph binds to
 * ConferenceInfoDataSource is the one injected.
 */
package com.sylebex.data.conferenceinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConferenceInfoProvider_Factory implements Factory<ConferenceInfoProvider> {
  private final Provider<ConferenceInfoDataSource> dataSourceProvider;

  private final Provider<ConferenceInfoDataMapper> mapperProvider;

  public ConferenceInfoProvider_Factory(Provider<ConferenceInfoDataSource> dataSourceProvider,
      Provider<ConferenceInfoDataMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ConferenceInfoProvider get() {
    // The data source is resolved before the mapper, which matches the constructor's parameter
    // order.
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }

  public static ConferenceInfoProvider_Factory create(
      Provider<ConferenceInfoDataSource> dataSourceProvider,
      Provider<ConferenceInfoDataMapper> mapperProvider) {
    return new ConferenceInfoProvider_Factory(dataSourceProvider, mapperProvider);
  }

  public static ConferenceInfoProvider newInstance(ConferenceInfoDataSource dataSource,
      ConferenceInfoDataMapper mapper) {
    return new ConferenceInfoProvider(dataSource, mapper);
  }
}
