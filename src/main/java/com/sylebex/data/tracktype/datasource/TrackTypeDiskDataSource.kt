/*
 * Declares the local-storage contract for track types: a stream of the stored list and a bulk
 * save.
 */
package com.sylebex.data.tracktype.datasource

import app.tracks.TrackType
import com.sylebex.data.base.datasource.DiskDataSource
import io.reactivex.Observable

interface TrackTypeDiskDataSource : DiskDataSource {

    fun getAll(): Observable<out List<TrackType>>

    fun save(data: List<TrackType>)
}
