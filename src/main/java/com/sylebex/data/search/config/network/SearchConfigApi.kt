/*
 * Retrofit endpoint that returns the wrapped IndexSet for the current user.
 */
package com.sylebex.data.search.config.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET
import app.index.IndexSet

interface SearchConfigApi {

    @GET("me/algolia")
    fun fetch(): Single<ApiResponse<IndexSet?>>
}
