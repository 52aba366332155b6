/*
 * Builds AppLinksRetrofitDataSource objects for Dagger: get() takes an AppLinkApi from the stored
 * provider and hands it to newInstance(), which calls the constructor.
 */
package com.sylebex.data.links;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLinksRetrofitDataSource_Factory implements Factory<AppLinksRetrofitDataSource> {
  private final Provider<AppLinkApi> apiProvider;

  public AppLinksRetrofitDataSource_Factory(Provider<AppLinkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AppLinksRetrofitDataSource get() {
    // Nothing is cached here, so each call returns a new data source around whatever API the
    // provider yields.
    return newInstance(apiProvider.get());
  }

  public static AppLinksRetrofitDataSource_Factory create(Provider<AppLinkApi> apiProvider) {
    return new AppLinksRetrofitDataSource_Factory(apiProvider);
  }

  public static AppLinksRetrofitDataSource newInstance(AppLinkApi api) {
    return new AppLinksRetrofitDataSource(api);
  }
}
