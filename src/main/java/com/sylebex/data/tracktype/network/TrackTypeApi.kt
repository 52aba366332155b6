/*
 * Describes one GET request to the tracks path, returning ColorTag rows inside an ApiResponse
 * envelope.
 */
package com.sylebex.data.tracktype.network

import com.sylebex.data.base.network.ApiResponse
import io.reactivex.Single
import profile.ColorTag
import retrofit2.http.GET

interface TrackTypeApi {

    @GET("tracks")
    fun getTrackTypes(): Single<ApiResponse<List<ColorTag>>>
}
