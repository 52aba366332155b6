/*
 * Declares a Retrofit GET that fetches all locations as connection entities inside an API
 * response.
 */
package com.sylebex.data.location.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Single
import app.connection.entity.ConnectionEntity
import retrofit2.http.GET

interface LocationApi {

    @GET(value = "locations")
    fun getAll(): Single<ApiResponse<List<ConnectionEntity>>>
}
