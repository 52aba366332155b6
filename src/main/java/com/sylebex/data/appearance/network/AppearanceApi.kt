package com.sylebex.data.appearance.network

import app.models.Exhibitor
import com.sylebex.data.base.network.ApiResponse
import e60.s
import e60.z_2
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
             @Header("If-None-Match") noneMatched: String?): s<Response<ApiResponse<List<Exhibitor>>>>

  /**
   * Fetches one appearance by id, using the same conditional headers.
   */
  @GET("appearances/{id}")
  fun get(@Path("id") id: String,
          @Header("If-Modified-Since") modifiedSince: String?,
          @Header("If-None-Match") noneMatched: String?): z_2<Response<ApiResponse<Exhibitor>>>
}
