/*
 * Builds the ApolloClient for requests that carry no authentication, by way of
 * GraphQLNetworkModule.provideNonAuthApolloClient$data_cesRelease. The module and the three
 * providers are held unchanged. Every get() resolves the GraphQL interceptor, the OkHttpClient and
 * the Apollo interceptor afresh, in that order, and then forwards them through the static helper.
 * The helper checks that the module did not return null. Since no result is stored here, each
 * get() calls the module method again.
 */
package com.sylebex.data.network.graphql;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.apollographql.apollo.ApolloClient;

public final class GraphQLNetworkModule_ProvideNonAuthApolloClient$data_cesReleaseFactory implements Factory<ApolloClient> {
  private final GraphQLNetworkModule module;

  private final Provider<Interceptor> graphQLInterceptorProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Has the same Interceptor type as graphQLInterceptorProvider, so swapping the two in create()
   * compiles but puts each interceptor in the other's place.
   */
  private final Provider<Interceptor> apolloInterceptorProvider;

  public GraphQLNetworkModule_ProvideNonAuthApolloClient$data_cesReleaseFactory(
      GraphQLNetworkModule module, Provider<Interceptor> graphQLInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Interceptor> apolloInterceptorProvider) {
    this.module = module;
    this.graphQLInterceptorProvider = graphQLInterceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apolloInterceptorProvider = apolloInterceptorProvider;
  }

  @Override
  public ApolloClient get() {
    return provideNonAuthApolloClient$data_cesRelease(module, graphQLInterceptorProvider.get(), okHttpClientProvider.get(), apolloInterceptorProvider.get());
  }

  public static GraphQLNetworkModule_ProvideNonAuthApolloClient$data_cesReleaseFactory create(
      GraphQLNetworkModule module, Provider<Interceptor> graphQLInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Interceptor> apolloInterceptorProvider) {
    return new GraphQLNetworkModule_ProvideNonAuthApolloClient$data_cesReleaseFactory(module, graphQLInterceptorProvider, okHttpClientProvider, apolloInterceptorProvider);
  }

  public static ApolloClient provideNonAuthApolloClient$data_cesRelease(GraphQLNetworkModule instance,
      Interceptor graphQLInterceptor, OkHttpClient okHttpClient, Interceptor apolloInterceptor) {
    // A null from the module turns into a NullPointerException here rather than a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideNonAuthApolloClient$data_cesRelease(graphQLInterceptor, okHttpClient, apolloInterceptor));
  }
}
