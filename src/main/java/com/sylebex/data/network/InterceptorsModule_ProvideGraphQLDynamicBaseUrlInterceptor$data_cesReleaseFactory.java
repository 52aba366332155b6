/*
 * Supplies the GraphQL base-URL Interceptor to Dagger from a module method with no parameters.
 * Both get() and the static helper end in that one call, whose result is checked for null before
 * it is returned.
 */
package com.sylebex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorsModule_ProvideGraphQLDynamicBaseUrlInterceptor$data_cesReleaseFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  public InterceptorsModule_ProvideGraphQLDynamicBaseUrlInterceptor$data_cesReleaseFactory(
      InterceptorsModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideGraphQLDynamicBaseUrlInterceptor$data_cesRelease(module);
  }

  public static InterceptorsModule_ProvideGraphQLDynamicBaseUrlInterceptor$data_cesReleaseFactory create(
      InterceptorsModule module) {
    return new InterceptorsModule_ProvideGraphQLDynamicBaseUrlInterceptor$data_cesReleaseFactory(module);
  }

  public static Interceptor provideGraphQLDynamicBaseUrlInterceptor$data_cesRelease(
      InterceptorsModule instance) {
    // A null from the module throws NullPointerException here, so consumers never receive a null
    // interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideGraphQLDynamicBaseUrlInterceptor$data_cesRelease());
  }
}
