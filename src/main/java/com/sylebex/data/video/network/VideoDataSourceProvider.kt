/*
 * Implements ContentRepository by sending each request to one of two sources. Calls to get go to
 * the Vimeo source with only an id. Calls to getLive pass the id, token and timestamp to the live
 * source.
 */
package com.sylebex.data.video.network

import com.sylebex.data.video.network.live.VideoLiveDataSource
import com.sylebex.data.video.network.vimeo.VideoVimeoDataSource

import app.volume.PlaybackItem

import auth.signing.ContentRepository

import io.reactivex.Single

class VideoDataSourceProvider(
        private val videoVimeoDataSource: VideoVimeoDataSource,
        private val videoLiveDataSource: VideoLiveDataSource
) : ContentRepository {

    override fun get(id: String): Single<PlaybackItem> {
        return videoVimeoDataSource.get(id)
    }

    override fun getLive(id: String, token: String, timestamp: Long): Single<PlaybackItem> {
        return videoLiveDataSource.get(id, token, timestamp)
    }
}
