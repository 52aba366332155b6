/*
 * Builds the unauthenticated OkHttpClient for Dagger from two interceptor sets, one for network
 * interceptors and one for application interceptors. Each set is pulled from its own provider when
 * get() runs and passed to the module method.
 */
package com.sylebex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideNonAuthOkHttpClient$data_cesReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Both set providers have the same type, so swapping netInterceptorsProvider and
   * appInterceptorsProvider at the constructor still compiles. Each set would then reach the wrong
   * parameter.
   */
  private final Provider<Set<Interceptor>> netInterceptorsProvider;

  private final Provider<Set<Interceptor>> appInterceptorsProvider;

  public NetworkModule_ProvideNonAuthOkHttpClient$data_cesReleaseFactory(NetworkModule module,
      Provider<Set<Interceptor>> netInterceptorsProvider,
      Provider<Set<Interceptor>> appInterceptorsProvider) {
    this.module = module;
    this.netInterceptorsProvider = netInterceptorsProvider;
    this.appInterceptorsProvider = appInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideNonAuthOkHttpClient$data_cesRelease(module, netInterceptorsProvider.get(), appInterceptorsProvider.get());
  }

  public static NetworkModule_ProvideNonAuthOkHttpClient$data_cesReleaseFactory create(
      NetworkModule module, Provider<Set<Interceptor>> netInterceptorsProvider,
      Provider<Set<Interceptor>> appInterceptorsProvider) {
    return new NetworkModule_ProvideNonAuthOkHttpClient$data_cesReleaseFactory(module, netInterceptorsProvider, appInterceptorsProvider);
  }

  public static OkHttpClient provideNonAuthOkHttpClient$data_cesRelease(NetworkModule instance,
      Set<Interceptor> netInterceptors, Set<Interceptor> appInterceptors) {
    // The sets go through network first, then application, matching the module's parameters, and a
    // null client from the module throws.
    return Preconditions.checkNotNullFromProvides(instance.provideNonAuthOkHttpClient$data_cesRelease(netInterceptors, appInterceptors));
  }
}
