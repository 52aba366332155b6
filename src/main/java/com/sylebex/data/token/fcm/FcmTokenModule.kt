/*
 * Wiring for FCM tokens: provideFcmTokenApi builds the Retrofit implementation of FcmTokenApi.
 * Declarations binds FcmTokenDataSourceFactory to the generic DataSourceFactory type and
 * FcmTokenDataSourceProvider to FcmTokenProviderContract.
 */
package com.sylebex.data.token.fcm

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.token.fcm.datasource.FcmTokenDiskDataSource
import com.sylebex.data.token.fcm.datasource.FcmTokenNetworkDataSource
import com.sylebex.data.token.fcm.network.FcmTokenApi
import retrofit2.Retrofit

internal class FcmTokenModule {

    /**
     * Retrofit.create returns a proxy generated from the interface annotations; the base URL and
     * converters come from the injected Retrofit.
     */
    internal fun provideFcmTokenApi(retrofit: Retrofit): FcmTokenApi =
        retrofit.create(FcmTokenApi::class.java)

    interface Declarations {

        // Factory
        fun provideFcmTokenDataSourceFactory(
            factory: FcmTokenDataSourceFactory
        ): DataSourceFactory<FcmTokenNetworkDataSource, FcmTokenDiskDataSource>

        // DataSource
        fun provideFcmTokenProviderContract(
            provider: FcmTokenDataSourceProvider
        ): FcmTokenProviderContract
    }
}
