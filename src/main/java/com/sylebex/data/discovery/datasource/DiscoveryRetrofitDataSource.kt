package com.sylebex.data.discovery.datasource

import com.sylebex.data.discovery.mapper.mapToUiModel
import com.sylebex.data.discovery.network.DiscoveryApi
import discovery2.DiscoveryList
import e60.z_2
import app.schedulers.a_2

class DiscoveryRetrofitDataSource(
    private val discoveryApi: DiscoveryApi
) : DiscoveryNetworkDataSource {

    override fun getAll(path: String): z_2<DiscoveryList> {
        return discoveryApi
            .getAllByUrl(path)
            .Q(a_2.c())
            .F {
                // Wraps the mapped items with the requested path, so the list carries the path it
                // was fetched from.
                DiscoveryList(path, it.data.map { it.mapToUiModel() })
            }
    }
}
