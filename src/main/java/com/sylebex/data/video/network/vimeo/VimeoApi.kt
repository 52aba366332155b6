/*
 * Retrofit declaration that GETs the absolute Vimeo player config URL, with the id filled into the
 * path, and emits the result as a PlaybackItem.
 */
package com.sylebex.data.video.network.vimeo

import io.reactivex.Single as Single2
import app.volume.PlaybackItem
import retrofit2.http.GET
import retrofit2.http.Path

interface VimeoApi {

    @GET("https://player.vimeo.com/video/{id}/config")
    fun get(@Path("id") id: String): Single2<PlaybackItem>
}
