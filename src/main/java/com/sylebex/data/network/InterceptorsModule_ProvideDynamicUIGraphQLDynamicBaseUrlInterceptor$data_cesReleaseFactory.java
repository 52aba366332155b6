/*
 * Supplies the dynamic-UI GraphQL base-URL Interceptor to Dagger. The module method takes no
 * arguments, so the factory holds only the module, and each get() goes straight to it through the
 * static helper.
 */
package com.sylebex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorsModule_ProvideDynamicUIGraphQLDynamicBaseUrlInterceptor$data_cesReleaseFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  public InterceptorsModule_ProvideDynamicUIGraphQLDynamicBaseUrlInterceptor$data_cesReleaseFactory(
      InterceptorsModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Nothing is cached here, so every get() asks the module for an interceptor again.
    return provideDynamicUIGraphQLDynamicBaseUrlInterceptor$data_cesRelease(module);
  }

  public static InterceptorsModule_ProvideDynamicUIGraphQLDynamicBaseUrlInterceptor$data_cesReleaseFactory create(
      InterceptorsModule module) {
    return new InterceptorsModule_ProvideDynamicUIGraphQLDynamicBaseUrlInterceptor$data_cesReleaseFactory(module);
  }

  public static Interceptor provideDynamicUIGraphQLDynamicBaseUrlInterceptor$data_cesRelease(
      InterceptorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUIGraphQLDynamicBaseUrlInterceptor$data_cesRelease());
  }
}
