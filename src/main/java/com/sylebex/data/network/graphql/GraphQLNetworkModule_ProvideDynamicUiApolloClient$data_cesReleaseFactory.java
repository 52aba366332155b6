/*
 * Builds the ApolloClient used for dynamic UI requests through
 * GraphQLNetworkModule.provideDynamicUiApolloClient$data_cesRelease. The constructor and create()
 * only store the module and the three providers, so a broken binding shows up at the first get(),
 * not at construction. Each get() resolves the dynamic UI interceptor, the OkHttpClient and the
 * Apollo interceptor, then passes them to the static helper. That helper calls the module and
 * refuses a null result. This class keeps no client between calls.
 */
package com.sylebex.data.network.graphql;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.apollographql.apollo.ApolloClient;

public final class GraphQLNetworkModule_ProvideDynamicUiApolloClient$data_cesReleaseFactory implements Factory<ApolloClient> {
  private final GraphQLNetworkModule module;

  private final Provider<Interceptor> dynamicUiInterceptorProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Has the same Interceptor type as dynamicUiInterceptorProvider, so the argument order in the
   * constructor and create() is the only thing that tells the two apart.
   */
  private final Provider<Interceptor> apolloInterceptorProvider;

  public GraphQLNetworkModule_ProvideDynamicUiApolloClient$data_cesReleaseFactory(
      GraphQLNetworkModule module, Provider<Interceptor> dynamicUiInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Interceptor> apolloInterceptorProvider) {
    this.module = module;
    this.dynamicUiInterceptorProvider = dynamicUiInterceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.apolloInterceptorProvider = apolloInterceptorProvider;
  }

  @Override
  public ApolloClient get() {
    return provideDynamicUiApolloClient$data_cesRelease(module, dynamicUiInterceptorProvider.get(), okHttpClientProvider.get(), apolloInterceptorProvider.get());
  }

  public static GraphQLNetworkModule_ProvideDynamicUiApolloClient$data_cesReleaseFactory create(
      GraphQLNetworkModule module, Provider<Interceptor> dynamicUiInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Interceptor> apolloInterceptorProvider) {
    return new GraphQLNetworkModule_ProvideDynamicUiApolloClient$data_cesReleaseFactory(module, dynamicUiInterceptorProvider, okHttpClientProvider, apolloInterceptorProvider);
  }

  public static ApolloClient provideDynamicUiApolloClient$data_cesRelease(
      GraphQLNetworkModule instance, Interceptor dynamicUiInterceptor, OkHttpClient okHttpClient,
      Interceptor apolloInterceptor) {
    // If the module method returns null, this throws a NullPointerException instead of passing the
    // null on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicUiApolloClient$data_cesRelease(dynamicUiInterceptor, okHttpClient, apolloInterceptor));
  }
}
