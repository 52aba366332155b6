/*
 * Retrofit declaration of a GET to me/connections/{service}, with the service argument placed in
 * the path and the result emitted once as a Single.
 */
package com.sylebex.data.connection.network

import com.sylebex.data.base.network.ApiResponse
import com.sylebex.data.connection.entity.ConnectionListResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ConnectionApi {

    @GET("me/connections/{service}")
    fun getConnections(@Path("service") service: String): Single<ApiResponse<ConnectionListResponse>>
}
