/*
 * Produces the Retrofit instance for authenticated REST calls by passing an interceptor, a Gson
 * converter factory, a call adapter factory and an OkHttpClient to
 * RestNetworkModule.provideAuthRetrofit$data_cesRelease. The factory stores the module and four
 * providers. On each get() it resolves all four and hands them to the static helper, which calls
 * the module and rejects a null. The factory keeps no Retrofit of its own, so each get() goes
 * through the module again.
 */
package com.sylebex.data.network.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RestNetworkModule_ProvideAuthRetrofit$data_cesReleaseFactory implements Factory<Retrofit> {
  private final RestNetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<CallAdapter.Factory> rxJavaCallAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Only stores its arguments and resolves nothing here, so a missing or failing dependency is not
   * noticed until the first get().
   */
  public RestNetworkModule_ProvideAuthRetrofit$data_cesReleaseFactory(RestNetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<CallAdapter.Factory> rxJavaCallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read in the same order as the module method's parameters: interceptor,
    // converter factory, call adapter factory, then client. If any provider throws, the module is
    // never reached.
    return provideAuthRetrofit$data_cesRelease(module, interceptorProvider.get(), gsonConverterFactoryProvider.get(), rxJavaCallAdapterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static RestNetworkModule_ProvideAuthRetrofit$data_cesReleaseFactory create(
      RestNetworkModule module, Provider<Interceptor> interceptorProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<CallAdapter.Factory> rxJavaCallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RestNetworkModule_ProvideAuthRetrofit$data_cesReleaseFactory(module, interceptorProvider, gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideAuthRetrofit$data_cesRelease(RestNetworkModule instance,
      Interceptor interceptor, GsonConverterFactory gsonConverterFactory,
      CallAdapter.Factory rxJavaCallAdapterFactory, OkHttpClient okHttpClient) {
    // Throws a NullPointerException when the module returns null, so the bound Retrofit is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRetrofit$data_cesRelease(interceptor, gsonConverterFactory, rxJavaCallAdapterFactory, okHttpClient));
  }
}
