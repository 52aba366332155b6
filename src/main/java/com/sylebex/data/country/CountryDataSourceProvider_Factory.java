/*
 * Supplies CountryDataSourceProvider objects whose only dependency is a DataSourceFactory typed
 * over the country network and disk data sources. get resolves that factory from its provider when
 * called, and newInstance wraps it in a new CountryDataSourceProvider.
 */
package com.sylebex.data.country;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.country.datasource.CountryDiskDataSource;
import com.sylebex.data.country.datasource.CountryNetworkDataSource;

import javax.inject.Provider;

public final class CountryDataSourceProvider_Factory implements Factory<CountryDataSourceProvider> {
  /**
   * The generic pair fixes which data source types this binding accepts, so a DataSourceFactory
   * over other network or disk types will not match.
   */
  private final Provider<DataSourceFactory<CountryNetworkDataSource, CountryDiskDataSource>> dataSourceFactoryProvider;

  public CountryDataSourceProvider_Factory(
      Provider<DataSourceFactory<CountryNetworkDataSource, CountryDiskDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public CountryDataSourceProvider get() {
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static CountryDataSourceProvider_Factory create(
      Provider<DataSourceFactory<CountryNetworkDataSource, CountryDiskDataSource>> dataSourceFactoryProvider) {
    return new CountryDataSourceProvider_Factory(dataSourceFactoryProvider);
  }

  public static CountryDataSourceProvider newInstance(DataSourceFactory<CountryNetworkDataSource, CountryDiskDataSource> dataSourceFactory) {
    return new CountryDataSourceProvider(dataSourceFactory);
  }
}
