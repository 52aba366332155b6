/*
 * Builds Retrofit instances for REST calls, each combining Gson conversion, an RxJava 2 call
 * adapter and a client derived from the shared OkHttpClient with one extra interceptor added. The
 * two Retrofit providers are configured identically and differ only in which interceptor the
 * caller passes in.
 */
package com.sylebex.data.network.rest

import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal class RestNetworkModule {

    /**
     * newBuilder derives a separate client, so the added interceptor applies only to calls made
     * through this Retrofit and leaves the shared client unchanged.
     */
    internal fun provideAuthRetrofit(
            interceptor: Interceptor,
            gsonConverterFactory: GsonConverterFactory,
            rxJavaCallAdapterFactory: CallAdapter.Factory,
            okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            // placeholder base URL; the interceptor supplies the real host
            .baseUrl("http://localhost:8888/")
            .client(okHttpClient.newBuilder()
                    .addInterceptor(interceptor)
                    .build())
            .build()

    internal fun provideNonAuthRetrofit(
            interceptor: Interceptor,
            gsonConverterFactory: GsonConverterFactory,
            rxJavaCallAdapterFactory: CallAdapter.Factory,
            okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .baseUrl("http://localhost:8888/")
            .client(okHttpClient.newBuilder()
                    .addInterceptor(interceptor)
                    .build())
            .build()

    /**
     * Lets Retrofit interface methods return RxJava 2 types such as Single and Completable.
     */
    internal fun provideRxJavaCallAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()
}
