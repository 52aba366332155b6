/*
 * Declares a remote fetch of one discovery list for a path, emitted once.
 */
package com.sylebex.data.discovery.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import discovery2.DiscoveryList
import io.reactivex.Single

interface DiscoveryNetworkDataSource : NetworkDataSource {

    fun getAll(path: String): Single<DiscoveryList>
}
