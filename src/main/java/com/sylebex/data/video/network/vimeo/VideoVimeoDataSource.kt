/*
 * Adapts VimeoApi to VideoNetworkDataSource: get() requests a video's player configuration by id
 * and subscribes to that request on the scheduler returned by Schedulers.io().
 */
package com.sylebex.data.video.network.vimeo

import io.reactivex.Single as Single2
import app.schedulers.Schedulers
import app.volume.PlaybackItem
import com.sylebex.data.video.network.VideoNetworkDataSource

class VideoVimeoDataSource(private val vimeoApi: VimeoApi) : VideoNetworkDataSource {

    override fun get(id: String, token: String, offset: Long): Single2<PlaybackItem> {
        return vimeoApi
                .get(id)
                .subscribeOn(Schedulers.io())
    }
}
