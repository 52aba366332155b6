/*
 * Fetches track types from the remote API, subscribing on Schedulers.io(), unwraps the response
 * envelope, and maps each ColorTag in its data to a TrackType.
 */
package com.sylebex.data.tracktype.datasource

import app.tracks.TrackType
import com.sylebex.data.tracktype.mapper.mapToUiModel
import com.sylebex.data.tracktype.network.TrackTypeApi
import io.reactivex.Single
import app.schedulers.Schedulers

class TrackTypeRetrofitDataSource(
    private val trackTypeApi: TrackTypeApi,
) : TrackTypeNetworkDataSource {
    override fun getAll(): Single<out List<TrackType>> =
        trackTypeApi.getTrackTypes()
            .subscribeOn(Schedulers.io())
            .map { response -> response.data.map { it.mapToUiModel() } }
}
