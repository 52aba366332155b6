/*
 * Declares the Retrofit call that fetches similar attendances for one id and returns the raw
 * response wrapped in a Single.
 */
package com.sylebex.data.attendance.similar.network

import app.attendance.model2.SimilarAttendanceEntity
import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface SimilarAttendanceApi {

    /**
     * Retrofit leaves out null header values, so a first fetch can send neither conditional
     * header.
     */
    @GET("similar_attendances/{id}")
    fun getAll(
        @Path("id") id: String,
        @Header("If-Modified-Since") ifModifiedSince: String?,
        @Header("If-None-Match") ifNoneMatch: String?
    ): Single<Response<ApiResponse<List<SimilarAttendanceEntity>>>>

}
