/*
 * Network data source that builds the app-links endpoint URL and posts the request body through
 * the Retrofit API.
 */
package com.sylebex.data.links

import requests.AppLinksRequestBody
import io.reactivex.Completable

class AppLinksRetrofitDataSource(private val api: AppLinkApi) : AppLinksNetworkDataSource {
    override fun request(appLinksRequestBody: AppLinksRequestBody): Completable {
        // The customer segment is fixed, so every request targets the same path.
        val customer = "ces22"
        val url = "https://conference.example/%s/api/app_links/".format(customer)
        return api.post(url, appLinksRequestBody)
    }
}
