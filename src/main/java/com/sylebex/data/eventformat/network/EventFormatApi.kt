/*
 * Retrofit endpoint that fetches every event format as a ColorLabel list wrapped in ApiResponse.
 */
package com.sylebex.data.eventformat.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Single
import app.label.ColorLabel
import retrofit2.http.GET

interface EventFormatApi {
    @GET("https://api.conference-platform.example/event_formats")
    fun getAll(): Single<ApiResponse<List<ColorLabel>>>
}
