/*
 * Produces the Retrofit instance for unauthenticated REST calls through
 * RestNetworkModule.provideNonAuthRetrofit$data_cesRelease. It follows the same steps as the
 * authenticated variant. The module and four providers are held, and each get() resolves the
 * interceptor, the Gson converter factory, the call adapter factory and the OkHttpClient. These
 * are forwarded by the static helper, which also guards against a null return. Nothing is
 * remembered between calls, so the module method runs on every get().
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

public final class RestNetworkModule_ProvideNonAuthRetrofit$data_cesReleaseFactory implements Factory<Retrofit> {
  private final RestNetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<CallAdapter.Factory> rxJavaCallAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Keeps the providers unresolved until get(), so building this factory cannot fail because of a
   * dependency, and it never triggers any dependency's own setup.
   */
  public RestNetworkModule_ProvideNonAuthRetrofit$data_cesReleaseFactory(RestNetworkModule module,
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
    // Each call resolves all four providers again, in parameter order, and passes the values
    // straight to the static helper. Any exception from a provider propagates out of get().
    return provideNonAuthRetrofit$data_cesRelease(module, interceptorProvider.get(), gsonConverterFactoryProvider.get(), rxJavaCallAdapterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static RestNetworkModule_ProvideNonAuthRetrofit$data_cesReleaseFactory create(
      RestNetworkModule module, Provider<Interceptor> interceptorProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<CallAdapter.Factory> rxJavaCallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RestNetworkModule_ProvideNonAuthRetrofit$data_cesReleaseFactory(module, interceptorProvider, gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideNonAuthRetrofit$data_cesRelease(RestNetworkModule instance,
      Interceptor interceptor, GsonConverterFactory gsonConverterFactory,
      CallAdapter.Factory rxJavaCallAdapterFactory, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null,
    // keeping null out of the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNonAuthRetrofit$data_cesRelease(interceptor, gsonConverterFactory, rxJavaCallAdapterFactory, okHttpClient));
  }
}
