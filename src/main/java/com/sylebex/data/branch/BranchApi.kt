/*
 * Retrofit interface for the deep-link lookup: @Url defaults the full address to the service
 * endpoint, and the key and link go out as query parameters.
 */
package com.sylebex.data.branch

import app.deeplink.DeepLinkParameters
import reactive.AsyncResult
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface BranchApi {
    companion object {
        const val BRANCH_API_BASE_URL = "https://api2.branch.io/v1/url"
    }

    @GET
    fun getDeepLinkData(
        @Url
        url: String = BRANCH_API_BASE_URL,
        @Query("branch_key")
        branchKey: String,
        @Query("url")
        deepLink: String
    ): AsyncResult<DeepLinkParameters>
}
