/*
 * Assembles DiscoveryDataSourceProvider objects from two TabFactory values and a DataSourceFactory
 * over the discovery network and disk data sources. Both tab factories share the TabFactory type,
 * so only their position tells them apart: the first constructor argument is the people factory
 * and the second is the company factory. get resolves all three providers in that order, and
 * newInstance forwards them unchanged to the constructor.
 */
package com.sylebex.data.discovery;

import dagger.internal.Factory;

import com.sylebex.data.base.DataSourceFactory;
import com.sylebex.data.discovery.datasource.DiscoveryDiskDataSource;
import com.sylebex.data.discovery.datasource.DiscoveryNetworkDataSource;
import com.sylebex.data.discovery.tab.TabFactory;

import javax.inject.Provider;

public final class DiscoveryDataSourceProvider_Factory implements Factory<DiscoveryDataSourceProvider> {
  /**
   * This provider is injected separately from companyTabFactoryProvider even though both have the
   * same type. Swapping the two arguments in create or in the constructor would still compile, but
   * each tab would then get the other tab's factory.
   */
  private final Provider<TabFactory> peopleTabFactoryProvider;

  private final Provider<TabFactory> companyTabFactoryProvider;

  private final Provider<DataSourceFactory<DiscoveryNetworkDataSource, DiscoveryDiskDataSource>> dataSourceFactoryProvider;

  public DiscoveryDataSourceProvider_Factory(Provider<TabFactory> peopleTabFactoryProvider,
      Provider<TabFactory> companyTabFactoryProvider,
      Provider<DataSourceFactory<DiscoveryNetworkDataSource, DiscoveryDiskDataSource>> dataSourceFactoryProvider) {
    this.peopleTabFactoryProvider = peopleTabFactoryProvider;
    this.companyTabFactoryProvider = companyTabFactoryProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public DiscoveryDataSourceProvider get() {
    return newInstance(peopleTabFactoryProvider.get(), companyTabFactoryProvider.get(), dataSourceFactoryProvider.get());
  }

  public static DiscoveryDataSourceProvider_Factory create(
      Provider<TabFactory> peopleTabFactoryProvider,
      Provider<TabFactory> companyTabFactoryProvider,
      Provider<DataSourceFactory<DiscoveryNetworkDataSource, DiscoveryDiskDataSource>> dataSourceFactoryProvider) {
    return new DiscoveryDataSourceProvider_Factory(peopleTabFactoryProvider, companyTabFactoryProvider, dataSourceFactoryProvider);
  }

  public static DiscoveryDataSourceProvider newInstance(TabFactory peopleTabFactory,
      TabFactory companyTabFactory,
      DataSourceFactory<DiscoveryNetworkDataSource, DiscoveryDiskDataSource> dataSourceFactory) {
    return new DiscoveryDataSourceProvider(peopleTabFactory, companyTabFactory, dataSourceFactory);
  }
}
