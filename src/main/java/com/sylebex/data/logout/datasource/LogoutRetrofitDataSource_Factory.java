/*
 * Builds LogoutRetrofitDataSource objects for Dagger: get() takes a LogoutApi from the stored
 * provider and hands it to newInstance(), which calls the constructor.
 */
package com.sylebex.data.logout.datasource;

import dagger.internal.Factory;

import com.sylebex.data.logout.network.LogoutApi;

import javax.inject.Provider;

public final class LogoutRetrofitDataSource_Factory implements Factory<LogoutRetrofitDataSource> {
  private final Provider<LogoutApi> logoutApiProvider;

  public LogoutRetrofitDataSource_Factory(Provider<LogoutApi> logoutApiProvider) {
    this.logoutApiProvider = logoutApiProvider;
  }

  @Override
  public LogoutRetrofitDataSource get() {
    // Each call resolves the API again and returns a new data source, so this factory keeps no
    // instance between calls.
    return newInstance(logoutApiProvider.get());
  }

  public static LogoutRetrofitDataSource_Factory create(
      Provider<LogoutApi> logoutApiProvider) {
    return new LogoutRetrofitDataSource_Factory(logoutApiProvider);
  }

  public static LogoutRetrofitDataSource newInstance(LogoutApi logoutApi) {
    return new LogoutRetrofitDataSource(logoutApi);
  }
}
