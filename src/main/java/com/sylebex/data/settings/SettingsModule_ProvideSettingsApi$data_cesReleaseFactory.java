/*
 * Supplies the SettingsApi by passing a resolved Retrofit to
 * SettingsModule.provideSettingsApi$data_cesRelease and returning what that module method builds.
 */
package com.sylebex.data.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.settings.network.SettingsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingsModule_ProvideSettingsApi$data_cesReleaseFactory implements Factory<SettingsApi> {
  /**
   * Module instance; its method, not this class, decides how the SettingsApi is made from
   * Retrofit.
   */
  private final SettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingsModule_ProvideSettingsApi$data_cesReleaseFactory(SettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    return provideSettingsApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static SettingsModule_ProvideSettingsApi$data_cesReleaseFactory create(
      SettingsModule module, Provider<Retrofit> retrofitProvider) {
    return new SettingsModule_ProvideSettingsApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static SettingsApi provideSettingsApi$data_cesRelease(SettingsModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null SettingsApi.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsApi$data_cesRelease(retrofit));
  }
}
