/*
 * Builds the authenticated OkHttpClient for Dagger from a base OkHttpClient and an authorization
 * Interceptor. Both are pulled from their providers when get() runs and passed to the module
 * method. Which client and interceptor arrive depends only on the providers given to the
 * constructor or create().
 */
package com.sylebex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideAuthOkHttpClient$data_cesReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The field is typed only as Interceptor, so any Interceptor provider passed in is accepted. The
   * caller has to make sure it is the authorization one.
   */
  private final Provider<Interceptor> authorizationInterceptorProvider;

  public NetworkModule_ProvideAuthOkHttpClient$data_cesReleaseFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> authorizationInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The base client is resolved before the interceptor, following Java's left-to-right argument
    // order.
    return provideAuthOkHttpClient$data_cesRelease(module, okHttpClientProvider.get(), authorizationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthOkHttpClient$data_cesReleaseFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> authorizationInterceptorProvider) {
    return new NetworkModule_ProvideAuthOkHttpClient$data_cesReleaseFactory(module, okHttpClientProvider, authorizationInterceptorProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient$data_cesRelease(NetworkModule instance,
      OkHttpClient okHttpClient2, Interceptor authorizationInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOkHttpClient$data_cesRelease(okHttpClient2, authorizationInterceptor));
  }
}
