/*
 * Declares the remote contract for track types: one fetch of the whole list.
 */
package com.sylebex.data.tracktype.datasource

import app.tracks.TrackType
import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Single

interface TrackTypeNetworkDataSource : NetworkDataSource {

    fun getAll(): Single<out List<TrackType>>
}
