/*
 * Wiring for the web app login: Declarations binds each concrete class to the abstraction it is
 * exposed as, and provideWebAppApi builds the Retrofit service.
 */
package com.sylebex.data.webapp

import app.auth2.WebAppProvider
import com.sylebex.data.base.NetworkDataSourceFactory
import com.sylebex.data.webapp.datasource.WebAppNetworkDataSource
import com.sylebex.data.webapp.network.WebAppApi
import retrofit2.Retrofit

class WebAppModule {

    /**
     * Binds WebAppDataSourceFactory as the generic factory and WebAppDataSourceProvider as the
     * WebAppProvider.
     */
    interface Declarations {

        fun provideWebAppDataSourceFactory(factory: WebAppDataSourceFactory)
                : NetworkDataSourceFactory<WebAppNetworkDataSource>

        fun provideWebAppProviderContract(provider: WebAppDataSourceProvider): WebAppProvider
    }

    /**
     * Uses the given Retrofit instance to create a runtime implementation of the WebAppApi
     * interface.
     */
    internal fun provideWebAppApi(retrofit: Retrofit): WebAppApi {
        return retrofit.create(WebAppApi::class.java)
    }
}
