/*
 * Builds three Apollo clients that differ only in the first interceptor added. Each derives a
 * client from the given OkHttp client, appends the given interceptor and then the Apollo
 * interceptor, and points Apollo at a fixed local server URL. Because newBuilder keeps the base
 * client's interceptors, those run first, followed by the two added ones in that order. All
 * interceptors arrive as plain Interceptor parameters, so the caller decides which instance goes
 * to each method.
 */
package com.sylebex.data.network.graphql

import com.apollographql.apollo.ApolloClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient

// The server URL is a dummy; the dynamic base URL interceptors set the real one.
internal class GraphQLNetworkModule {

    internal fun provideAuthApolloClient(
        interceptor: Interceptor,
        okHttpClient: OkHttpClient,
        apolloInterceptor: Interceptor
    ): ApolloClient {
        val client = okHttpClient.newBuilder()
            .addInterceptor(interceptor)
            .addInterceptor(apolloInterceptor)
            .build()

        // Requests go through the OkHttp client built above, so its interceptors see each request
        // before it is sent.
        return ApolloClient.builder()
            .serverUrl("http://localhost:8888/")
            .okHttpClient(client)
            .build()
    }

    internal fun provideDynamicUiApolloClient(
        dynamicUiInterceptor: Interceptor,
        okHttpClient: OkHttpClient,
        apolloInterceptor: Interceptor
    ): ApolloClient {
        val client = okHttpClient.newBuilder()
            .addInterceptor(dynamicUiInterceptor)
            .addInterceptor(apolloInterceptor)
            .build()

        return ApolloClient.builder()
            .serverUrl("http://localhost:8888/")
            .okHttpClient(client)
            .build()
    }

    internal fun provideNonAuthApolloClient(
        graphQLInterceptor: Interceptor,
        okHttpClient: OkHttpClient,
        apolloInterceptor: Interceptor
    ): ApolloClient {
        val client = okHttpClient.newBuilder()
            .addInterceptor(graphQLInterceptor)
            .addInterceptor(apolloInterceptor)
            .build()

        return ApolloClient.builder()
            .serverUrl("http://localhost:8888/")
            .okHttpClient(client)
            .build()
    }
}
