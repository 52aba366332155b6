/*
 * Retrofit endpoint for live playback. Its absolute URL replaces the Retrofit base URL, and the
 * encoded id is placed into the query without further encoding.
 */
package com.sylebex.data.video.network.live

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

import app.volume.PlaybackItem

interface LiveVideoApi {

    @GET("https://livestream.example/url")
    fun get(
            @Query(encoded = true, value = "livestream_url") id: String,
            @Query("token") token: String,
            @Query("timestamp") timestamp: Long
    ): Single<PlaybackItem>
}
