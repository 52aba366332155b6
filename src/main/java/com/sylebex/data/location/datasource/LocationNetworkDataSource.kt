/*
 * Contract for fetching the full list of locations from the network as a single result.
 */
package com.sylebex.data.location.datasource

import app.location3.Location2
import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Single

interface LocationNetworkDataSource : NetworkDataSource {
    fun getAll(): Single<List<Location2>>
}
