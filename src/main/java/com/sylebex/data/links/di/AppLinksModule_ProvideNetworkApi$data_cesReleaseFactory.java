package com.sylebex.data.links.di;

import a60.d_2;
import a60.h_2;

import com.sylebex.data.links.AppLinkApi;

import n70.a_2;

import retrofit2.Retrofit;

public final class AppLinksModule_ProvideNetworkApi$data_cesReleaseFactory implements d_2<AppLinkApi> {
  private final AppLinksModule module;

  private final a_2<Retrofit> retrofitProvider;

  public AppLinksModule_ProvideNetworkApi$data_cesReleaseFactory(AppLinksModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is taken from its provider on every call, and the module is asked to build the API
   * again each time.
   */
  @Override
  public AppLinkApi get() {
    return provideNetworkApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static AppLinksModule_ProvideNetworkApi$data_cesReleaseFactory create(
      AppLinksModule module, a_2<Retrofit> retrofitProvider) {
    return new AppLinksModule_ProvideNetworkApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already have the module and Retrofit; the module's result goes
   * through h_2.e before it is returned.
   */
  public static AppLinkApi provideNetworkApi$data_cesRelease(AppLinksModule instance,
      Retrofit retrofit) {
    return h_2.e(instance.provideNetworkApi$data_cesRelease(retrofit));
  }
}
