package com.sylebex.data.links;

import a60.d_2;

import n70.a_2;

public final class AppLinksRetrofitDataSource_Factory implements d_2<AppLinksRetrofitDataSource> {
  private final a_2<AppLinkApi> apiProvider;

  public AppLinksRetrofitDataSource_Factory(a_2<AppLinkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Each call fetches the API from its provider and wraps it in a new data source.
   */
  @Override
  public AppLinksRetrofitDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static AppLinksRetrofitDataSource_Factory create(a_2<AppLinkApi> apiProvider) {
    return new AppLinksRetrofitDataSource_Factory(apiProvider);
  }

  /**
   * Builds the data source directly from an API the caller already holds.
   */
  public static AppLinksRetrofitDataSource newInstance(AppLinkApi api) {
    return new AppLinksRetrofitDataSource(api);
  }
}
