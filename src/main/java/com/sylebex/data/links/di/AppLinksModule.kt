/*
 * Groups the app-links bindings: Declarations pairs each implementation with the abstraction it is
 * exposed as, and provideNetworkApi builds the Retrofit API used by the network data source.
 */
package com.sylebex.data.links.di

import app.auth.SessionFactory
import app.links.AppLinksProviderContract
import com.sylebex.data.links.AppLinkApi
import com.sylebex.data.links.AppLinkFactoryImpl
import com.sylebex.data.links.AppLinksDataSourceProvider
import com.sylebex.data.links.AppLinksNetworkDataSource
import com.sylebex.data.links.AppLinksRetrofitDataSource
import retrofit2.Retrofit

class AppLinksModule {

    /**
     * Each method only declares which concrete class backs which interface; none has a body here.
     */
    interface Declarations {

        fun providePostFactory(factory: AppLinkFactoryImpl): SessionFactory

        fun provideNetworkDataSource(source: AppLinksRetrofitDataSource): AppLinksNetworkDataSource

        fun provideDataSourceProvider(provider: AppLinksDataSourceProvider): AppLinksProviderContract

    }

    internal fun provideNetworkApi(retrofit: Retrofit): AppLinkApi {
        return retrofit.create(AppLinkApi::class.java)
    }
}
