/*
 * Builds the ApolloClient for authenticated calls by handing three resolved dependencies to
 * GraphQLNetworkModule.provideAuthApolloClient$data_cesRelease. The factory only stores the module
 * and its providers. Each get() pulls one value from every provider, in constructor order, and
 * passes them to the static helper, which calls the module and rejects a null result. Nothing is
 * cached here, so every get() reaches the module method again.
 */
package com.sylebex.data.network.graphql;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.apollographql.apollo.ApolloClient;

public final class GraphQLNetworkModule_ProvideAuthApolloClient$data_cesReleaseFactory implements Factory<ApolloClient> {
  private final GraphQLNetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Has the same Interceptor type as interceptorProvider, so swapping the two arguments in
   * create() still compiles but wires each interceptor into the other's slot.
   */
  private final Provider<Interceptor> apolloInterceptorProvider;

  public GraphQLNetworkModule_ProvideAuthApolloClient$data_cesReleaseFactory(
      GraphQLNetworkModule module, Provider<Interceptor> interceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Interceptor> apolloInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apolloInterceptorProvider = apolloInterceptorProvider;
  }

  @Override
  public ApolloClient get() {
    return provideAuthApolloClient$data_cesRelease(module, interceptorProvider.get(), okHttpClientProvider.get(), apolloInterceptorProvider.get());
  }

  public static GraphQLNetworkModule_ProvideAuthApolloClient$data_cesReleaseFactory create(
      GraphQLNetworkModule module, Provider<Interceptor> interceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Interceptor> apolloInterceptorProvider) {
    return new GraphQLNetworkModule_ProvideAuthApolloClient$data_cesReleaseFactory(module, interceptorProvider, okHttpClientProvider, apolloInterceptorProvider);
  }

  public static ApolloClient provideAuthApolloClient$data_cesRelease(GraphQLNetworkModule instance,
      Interceptor interceptor, OkHttpClient okHttpClient, Interceptor apolloInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never see a null ApolloClient.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApolloClient$data_cesRelease(interceptor, okHttpClient, apolloInterceptor));
  }
}
