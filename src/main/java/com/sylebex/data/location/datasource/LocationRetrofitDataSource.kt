/*
 * Fetches every location from LocationApi, maps each entry in the response data to Location2, and
 * subscribes through Schedulers.io(), so the request does not run on the subscribing thread.
 */
package com.sylebex.data.location.datasource

import app.location3.Location2
import com.sylebex.data.location.mapper.mapToUiModel
import com.sylebex.data.location.network.LocationApi
import io.reactivex.Single
import app.schedulers.Schedulers

class LocationRetrofitDataSource(private val locationApi: LocationApi) : LocationNetworkDataSource {
    override fun getAll(): Single<List<Location2>> {
        return locationApi
            .getAll()
            .map { response -> response.data.map { it.mapToUiModel() } }
            .subscribeOn(Schedulers.io())
    }
}
