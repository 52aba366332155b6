/*
 * Live video source that forwards the id, token and timestamp to LiveVideoApi. It subscribes on
 * the io scheduler, so the network call runs off the calling thread.
 */
package com.sylebex.data.video.network.live

import com.sylebex.data.video.network.VideoNetworkDataSource

import io.reactivex.Single

import io.reactivex.schedulers.Schedulers

import app.volume.PlaybackItem

class VideoLiveDataSource(
        private val liveVideoApi: LiveVideoApi
) : VideoNetworkDataSource {

    override fun get(id: String, token: String, timestamp: Long): Single<PlaybackItem> {
        return liveVideoApi
                .get(id, token, timestamp)
                .subscribeOn(Schedulers.io())
    }
}
