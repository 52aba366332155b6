/*
 * Assembles the OkHttp clients and the authorization pieces of the network layer. The non-auth
 * client is built from scratch with 60-second timeouts, and it gets the injected network and
 * application interceptor sets. The auth client is derived from a given client with newBuilder,
 * which keeps that client's interceptors, and the authorization interceptor is appended after
 * them. Declarations maps one UnauthorizedObserver to both the observable and the publisher roles,
 * so published events reach the same relay that subscribers read.
 */
package com.sylebex.data.network

import com.sylebex.data.base.network.error.ResponseApiErrorController
import com.sylebex.data.network.error.HttpError
import com.sylebex.data.network.error.UnauthorizedObserver
import com.sylebex.data.network.header.HeaderAuthorization
import com.sylebex.data.network.header.RequestAuthorization
import app.error.ErrorMapper
import app.observe.EventPublisher
import app.observe.ObservableProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import app.storage.StringStorage
import java.util.concurrent.TimeUnit

internal class NetworkModule {

    internal interface Declarations {
        fun bindUnauthorizedObserver(observer: UnauthorizedObserver): ObservableProvider<HttpError.Unauthorized>

        fun bindUnauthorizedPublisher(observer: UnauthorizedObserver): EventPublisher<HttpError.Unauthorized>

        fun bindApiErrorController(controller: ResponseApiErrorController): ErrorMapper
    }

    internal fun provideRequestAuthorization(
        authTokenProviderContract: StringStorage
    ): RequestAuthorization = HeaderAuthorization(authTokenProviderContract)

    /**
     * These timeouts replace those of the passed client. Because addInterceptor appends, the
     * authorization interceptor runs after the passed client's own application interceptors.
     */
    internal fun provideAuthOkHttpClient(
        okHttpClient: OkHttpClient,
        authorizationInterceptor: Interceptor
    ): OkHttpClient = okHttpClient.newBuilder()
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(authorizationInterceptor)
        .build()

    internal fun provideNonAuthOkHttpClient(
        netInterceptors: Set<@JvmSuppressWildcards Interceptor>,
        appInterceptors: Set<@JvmSuppressWildcards Interceptor>
    ): OkHttpClient {
        val client = OkHttpClient.Builder()
        return client
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .addNetworkInterceptors(netInterceptors)
            .addInterceptors(appInterceptors)
            .build()
    }

    companion object {
        /**
         * Value in seconds, applied to the connect, write and read timeouts.
         */
        private const val TIMEOUT = 60L
    }
}
