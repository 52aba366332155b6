/*
 * Supplies the OAuth Interceptor to Dagger by calling a no-argument module method. The factory
 * keeps only the module reference set in its constructor.
 */
package com.sylebex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorsModule_ProvideOauthInterceptor$data_cesReleaseFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  public InterceptorsModule_ProvideOauthInterceptor$data_cesReleaseFactory(InterceptorsModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // No result is stored in this factory, so every get() reaches the module again.
    return provideOauthInterceptor$data_cesRelease(module);
  }

  public static InterceptorsModule_ProvideOauthInterceptor$data_cesReleaseFactory create(
      InterceptorsModule module) {
    return new InterceptorsModule_ProvideOauthInterceptor$data_cesReleaseFactory(module);
  }

  public static Interceptor provideOauthInterceptor$data_cesRelease(InterceptorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOauthInterceptor$data_cesRelease());
  }
}
