/*
 * Builds web app login data sources for the NetworkDataSourceFactory contract, wrapping the
 * WebAppApi it was constructed with.
 */
package com.sylebex.data.webapp

import com.sylebex.data.base.NetworkDataSourceFactory
import com.sylebex.data.webapp.datasource.WebAppNetworkDataSource
import com.sylebex.data.webapp.datasource.WebAppRetrofitDataSource
import com.sylebex.data.webapp.network.WebAppApi

class WebAppDataSourceFactory(
        private val webAppApi: WebAppApi
) : NetworkDataSourceFactory<WebAppNetworkDataSource> {

    /**
     * Each call returns a new instance, and the override narrows the declared return type to the
     * concrete Retrofit class.
     */
    override fun createNetworkDataSource(): WebAppRetrofitDataSource {
        return WebAppRetrofitDataSource(webAppApi = webAppApi)
    }
}
