/*
 * Turns UserModule's provideMeApi$data_cesRelease method into a Dagger Factory for MeApi. The
 * module is fixed at construction, and the Retrofit is pulled from its provider on each get.
 */
package com.sylebex.data.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sylebex.data.user.network.MeApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_ProvideMeApi$data_cesReleaseFactory implements Factory<MeApi> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvideMeApi$data_cesReleaseFactory(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeApi get() {
    return provideMeApi$data_cesRelease(module, retrofitProvider.get());
  }

  public static UserModule_ProvideMeApi$data_cesReleaseFactory create(UserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvideMeApi$data_cesReleaseFactory(module, retrofitProvider);
  }

  public static MeApi provideMeApi$data_cesRelease(UserModule instance, Retrofit retrofit) {
    // The module method runs on every call. A null result makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideMeApi$data_cesRelease(retrofit));
  }
}
