package com.sylebex.data.logout.datasource;

import a60.d_2;

import com.sylebex.data.logout.network.LogoutApi;

import n70.a_2;

public final class LogoutRetrofitDataSource_Factory implements d_2<LogoutRetrofitDataSource> {
  private final a_2<LogoutApi> logoutApiProvider;

  public LogoutRetrofitDataSource_Factory(a_2<LogoutApi> logoutApiProvider) {
    this.logoutApiProvider = logoutApiProvider;
  }

  /**
   * Fetches LogoutApi on each call and wraps it in a new LogoutRetrofitDataSource.
   */
  @Override
  public LogoutRetrofitDataSource get() {
    return newInstance(logoutApiProvider.get());
  }

  public static LogoutRetrofitDataSource_Factory create(
      a_2<LogoutApi> logoutApiProvider) {
    return new LogoutRetrofitDataSource_Factory(logoutApiProvider);
  }

  /**
   * Constructs directly from a supplied LogoutApi, without any provider.
   */
  public static LogoutRetrofitDataSource newInstance(LogoutApi logoutApi) {
    return new LogoutRetrofitDataSource(logoutApi);
  }
}
