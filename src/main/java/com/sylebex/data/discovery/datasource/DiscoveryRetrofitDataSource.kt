/*
 * Fetches discovery items for a path from the API on the io scheduler, maps each returned item to
 * its UI model and wraps them in one DiscoveryList tagged with that same path.
 */
package com.sylebex.data.discovery.datasource

import com.sylebex.data.discovery.mapper.mapToUiModel
import com.sylebex.data.discovery.network.DiscoveryApi
import discovery2.DiscoveryList
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class DiscoveryRetrofitDataSource(
    private val discoveryApi: DiscoveryApi
) : DiscoveryNetworkDataSource {

    override fun getAll(path: String): Single<DiscoveryList> {
        return discoveryApi
            .getAllByUrl(path)
            .subscribeOn(Schedulers.io())
            .map {
                DiscoveryList(path, it.data.map { it.mapToUiModel() })
            }
    }
}
