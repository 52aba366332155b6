package com.sylebex.data.conferenceinfo;

import a60.d_2;

import n70.a_2;

/**
 * Combines a ConferenceInfoDataSource and a ConferenceInfoDataMapper into a
 * ConferenceInfoProvider.
 */
public final class ConferenceInfoProvider_Factory implements d_2<ConferenceInfoProvider> {
  private final a_2<ConferenceInfoDataSource> dataSourceProvider;

  private final a_2<ConferenceInfoDataMapper> mapperProvider;

  public ConferenceInfoProvider_Factory(a_2<ConferenceInfoDataSource> dataSourceProvider,
      a_2<ConferenceInfoDataMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ConferenceInfoProvider get() {
    // The data source is resolved first, then the mapper. Each call returns a new
    // ConferenceInfoProvider.
    return newInstance(dataSourceProvider.get(), mapperProvider.get());
  }

  public static ConferenceInfoProvider_Factory create(
      a_2<ConferenceInfoDataSource> dataSourceProvider,
      a_2<ConferenceInfoDataMapper> mapperProvider) {
    return new ConferenceInfoProvider_Factory(dataSourceProvider, mapperProvider);
  }

  public static ConferenceInfoProvider newInstance(ConferenceInfoDataSource dataSource,
      ConferenceInfoDataMapper mapper) {
    return new ConferenceInfoProvider(dataSource, mapper);
  }
}
