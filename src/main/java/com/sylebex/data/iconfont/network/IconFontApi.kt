/*
 * Retrofit interface that downloads an icon font as a raw body from a URL the caller supplies,
 * sending stored validators as conditional headers that Retrofit leaves out when null.
 */
package com.sylebex.data.iconfont.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface IconFontApi {

    @GET
    fun downloadIconFont(
        @Url url: String,
        @Header(value = "If-Modified-Since") ifModifiedSince: String?,
        @Header(value = "If-None-Match") ifNoneMatch: String?
    ): Call<ResponseBody>
}
