/*
 * Common contract for video sources; overriding functions inherit these defaults, so callers may
 * leave out token and timestamp.
 */
package com.sylebex.data.video.network

import com.sylebex.data.base.datasource.NetworkDataSource

import io.reactivex.Single

import app.volume.PlaybackItem

interface VideoNetworkDataSource : NetworkDataSource {
    fun get(id: String, token: String = "", timestamp: Long = 0L): Single<PlaybackItem>
}
