/*
 * Retrofit interface for the current user's settings. GET me/settings returns them inside an
 * ApiResponse, and PATCH me/settings sends a Settings body and completes with no payload.
 */
package com.sylebex.data.settings.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import app.settings.Settings

interface SettingsApi {
    @GET("me/settings")
    fun get(): Single<ApiResponse<Settings>>

    @PATCH("me/settings")
    fun save(@Body settings: Settings): Completable
}
