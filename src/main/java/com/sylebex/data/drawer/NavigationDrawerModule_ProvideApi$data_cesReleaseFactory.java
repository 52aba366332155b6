/*
 * Supplies the NavigationDrawerApi by passing a Retrofit taken from its provider to the module's
 * provideApi$data_cesRelease method. The module object is held as given. get() fetches a Retrofit
 * on each call and then delegates to the static method, which rejects a null result.
 */
package com.sylebex.data.drawer;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.sylebex.data.drawer.network.NavigationDrawerApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationDrawerModule_ProvideApi$data_cesReleaseFactory implements Factory<NavigationDrawerApi> {
  private final NavigationDrawerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationDrawerModule_ProvideApi$data_cesReleaseFactory(NavigationDrawerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NavigationDrawerApi get() {
    return provideApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static NavigationDrawerModule_ProvideApi$data_cesReleaseFactory create(
      NavigationDrawerModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationDrawerModule_ProvideApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static NavigationDrawerApi provideApi$data_cesRelease(
      NavigationDrawerModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideApi$data_cesRelease(retrofit));
  }
}
