package com.sylebex.data.logout.di;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.logout.network.LogoutApi;

import n70.a_2;

import retrofit2.Retrofit;

public final class LogoutModule_ProvideLogoutApi$data_cesReleaseFactory implements d_2<LogoutApi> {
  private final LogoutModule module;

  private final a_2<Retrofit> retrofitProvider;

  public LogoutModule_ProvideLogoutApi$data_cesReleaseFactory(LogoutModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit comes from its provider on every call, so the module builds a LogoutApi each time
   * get() runs.
   */
  @Override
  public LogoutApi get() {
    return provideLogoutApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static LogoutModule_ProvideLogoutApi$data_cesReleaseFactory create(LogoutModule module,
      a_2<Retrofit> retrofitProvider) {
    return new LogoutModule_ProvideLogoutApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static path taking the module and Retrofit directly; the module's result goes through h_2.e.
   */
  public static LogoutApi provideLogoutApi$data_cesRelease(LogoutModule instance,
      Retrofit retrofit) {
    return h_2.e(instance.provideLogoutApi$data_cesRelease(retrofit));
  }
}
