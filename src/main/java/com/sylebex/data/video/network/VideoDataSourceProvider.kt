package com.sylebex.data.video.network

import com.sylebex.data.video.network.live.VideoLiveDataSource
import com.sylebex.data.video.network.vimeo.VideoVimeoDataSource

import app.volume.PlaybackItem

import auth.signing.ContentRepository

import e60.z_2

class VideoDataSourceProvider(
        private val videoVimeoDataSource: VideoVimeoDataSource,
        private val videoLiveDataSource: VideoLiveDataSource
) : ContentRepository {

    /**
     * Plain ids always go to the Vimeo source, with no fallback to live.
     */
    override fun get(id: String): z_2<PlaybackItem> {
        return videoVimeoDataSource.get(id)
    }

    /**
     * Token and timestamp pass through unchanged to the live source.
     */
    override fun getLive(id: String, token: String, timestamp: Long): z_2<PlaybackItem> {
        return videoLiveDataSource.get(id, token, timestamp)
    }
}
