/*
 * Builds NavigationDrawerRetrofitDataSource objects around a NavigationDrawerApi taken from a
 * provider. get() fetches the API and passes it to newInstance, which calls the constructor,
 * giving a new data source per call.
 */
package com.sylebex.data.drawer.datasource;

import dagger.internal.Factory;

import com.sylebex.data.drawer.network.NavigationDrawerApi;

import javax.inject.Provider;

public final class NavigationDrawerRetrofitDataSource_Factory implements Factory<NavigationDrawerRetrofitDataSource> {
  private final Provider<NavigationDrawerApi> apiProvider;

  public NavigationDrawerRetrofitDataSource_Factory(Provider<NavigationDrawerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NavigationDrawerRetrofitDataSource get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Only stores the provider; the API is not requested until get() runs.
   */
  public static NavigationDrawerRetrofitDataSource_Factory create(
      Provider<NavigationDrawerApi> apiProvider) {
    return new NavigationDrawerRetrofitDataSource_Factory(apiProvider);
  }

  public static NavigationDrawerRetrofitDataSource newInstance(NavigationDrawerApi api) {
    return new NavigationDrawerRetrofitDataSource(api);
  }
}
