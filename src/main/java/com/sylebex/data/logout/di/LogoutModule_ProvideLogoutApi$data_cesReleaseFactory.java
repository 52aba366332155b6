/*
 * Supplies LogoutApi to Dagger by invoking the held LogoutModule with a Retrofit from the stored
 * provider. get() resolves Retrofit and delegates to the static method, which rejects a null
 * result from the module.
 */
package com.sylebex.data.logout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.logout.network.LogoutApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LogoutModule_ProvideLogoutApi$data_cesReleaseFactory implements Factory<LogoutApi> {
  private final LogoutModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LogoutModule_ProvideLogoutApi$data_cesReleaseFactory(LogoutModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogoutApi get() {
    // Retrofit is fetched and the module's method runs on every call, and no API object is kept
    // here.
    return provideLogoutApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static LogoutModule_ProvideLogoutApi$data_cesReleaseFactory create(LogoutModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LogoutModule_ProvideLogoutApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static path taking the module and Retrofit directly; the module's result goes through Preconditions.e.
   */
  public static LogoutApi provideLogoutApi$data_cesRelease(LogoutModule instance,
      Retrofit retrofit) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException at this
    // point instead of passing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutApi$data_cesRelease(retrofit));
  }
}
