/*
 * Supplies AppLinkApi to Dagger by calling the held AppLinksModule with a Retrofit taken from the
 * stored provider. get() resolves Retrofit and delegates to the static method, so the module's
 * method runs once per call. That static method rejects a null result before returning it.
 */
package com.sylebex.data.links.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.links.AppLinkApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppLinksModule_ProvideNetworkApi$data_cesReleaseFactory implements Factory<AppLinkApi> {
  private final AppLinksModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppLinksModule_ProvideNetworkApi$data_cesReleaseFactory(AppLinksModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppLinkApi get() {
    // Retrofit is resolved first, then the module's method runs on every call, and nothing is
    // cached here.
    return provideNetworkApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static AppLinksModule_ProvideNetworkApi$data_cesReleaseFactory create(
      AppLinksModule module, Provider<Retrofit> retrofitProvider) {
    return new AppLinksModule_ProvideNetworkApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already have the module and Retrofit; the module's result goes
   * through Preconditions.e before it is returned.
   */
  public static AppLinkApi provideNetworkApi$data_cesRelease(AppLinksModule instance,
      Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // the failure shows at injection time and not at first use of the API.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkApi$data_cesRelease(retrofit));
  }
}
