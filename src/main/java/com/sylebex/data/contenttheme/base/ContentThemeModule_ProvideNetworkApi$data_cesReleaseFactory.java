/*
 * Supplies the ContentThemeApi network interface by passing a Retrofit instance to the
 * ContentThemeModule provider method. The Retrofit instance is resolved on every get(), and the
 * module's result is checked for null before it is returned.
 */
package com.sylebex.data.contenttheme.base;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.sylebex.data.contenttheme.network.ContentThemeApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContentThemeModule_ProvideNetworkApi$data_cesReleaseFactory implements Factory<ContentThemeApi> {
  private final ContentThemeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContentThemeModule_ProvideNetworkApi$data_cesReleaseFactory(ContentThemeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ContentThemeModule_ProvideNetworkApi$data_cesReleaseFactory create(
      ContentThemeModule module, Provider<Retrofit> retrofitProvider) {
    return new ContentThemeModule_ProvideNetworkApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static ContentThemeApi provideNetworkApi$data_cesRelease(ContentThemeModule instance,
      Retrofit retrofit) {
    // A null from the module method raises an exception here. It would otherwise surface later as
    // a null ContentThemeApi inside ContentThemeRetrofitDataSource or other consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkApi$data_cesRelease(retrofit));
  }

  @Override
  public ContentThemeApi get() {
    return provideNetworkApi$data_cesRelease(module, retrofitProvider.get());
  }
}
