/*
 * Retrofit endpoints that fetch exhibitors, either as a page from a caller-supplied URL or singly
 * by id.
 */
package com.sylebex.data.appearance.network

import app.models.Exhibitor
import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

internal interface AppearanceApi {
  @GET
  fun getAll(@Url url: String?,
             @Query("per_page") per_page: Long,
             @Header("If-Modified-Since") modifiedSince: String?,
             @Header("If-None-Match") noneMatched: String?): Observable<Response<ApiResponse<List<Exhibitor>>>>

  @GET("appearances/{id}")
  fun get(@Path("id") id: String,
          @Header("If-Modified-Since") modifiedSince: String?,
          @Header("If-None-Match") noneMatched: String?): Single<Response<ApiResponse<Exhibitor>>>
}
