/*
 * Implements the app-links provider contract by passing each request unchanged to the injected
 * network data source, with no caching or mapping.
 */
package com.sylebex.data.links

import app.links.AppLinksProviderContract
import requests.AppLinksRequestBody
import io.reactivex.Completable

class AppLinksDataSourceProvider(
     private val networkDataSource: AppLinksNetworkDataSource
) : AppLinksProviderContract {

    override fun request(appLinksRequestBody: AppLinksRequestBody): Completable {
        return networkDataSource.request(appLinksRequestBody)
    }
}
