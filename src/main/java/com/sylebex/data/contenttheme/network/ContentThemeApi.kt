/*
 * Declares one Retrofit call that fetches all content themes from the content_themes endpoint as a
 * single RxJava result.
 */
package com.sylebex.data.contenttheme.network

import app.conference.Conference
import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Single
import retrofit2.http.GET

interface ContentThemeApi {

    @GET("content_themes")
    fun getAll(): Single<ApiResponse<List<Conference>>>
}
