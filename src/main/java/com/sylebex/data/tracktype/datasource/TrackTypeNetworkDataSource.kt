package com.sylebex.data.tracktype.datasource

import app.tracks.TrackType
import com.sylebex.data.base.datasource.NetworkDataSource
import e60.z_2

interface TrackTypeNetworkDataSource : NetworkDataSource {

    /**
     * The Retrofit implementation maps API ColorTag items to TrackType before emitting them.
     */
    fun getAll(): z_2<out List<TrackType>>
}
