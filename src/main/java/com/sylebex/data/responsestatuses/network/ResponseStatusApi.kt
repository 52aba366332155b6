/*
 * Retrofit endpoint that returns all response statuses wrapped in ApiResponse; the absolute URL
 * bypasses any configured base URL.
 */
package com.sylebex.data.responsestatuses.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Single
import label.LabelEntity
import retrofit2.http.GET

internal interface ResponseStatusApi {

    @GET("https://api.events.example/response_statuses")
    fun getAll(): Single<ApiResponse<List<LabelEntity>>>

}
