/*
 * Builds the two discovery data sources from injected dependencies: the disk source wraps the
 * Realm configuration and the network source wraps the discovery API.
 */
package com.sylebex.data.discovery

import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.discovery.datasource.DiscoveryDiskDataSource
import com.sylebex.data.discovery.datasource.DiscoveryNetworkDataSource
import com.sylebex.data.discovery.datasource.DiscoveryRealmDataSource
import com.sylebex.data.discovery.datasource.DiscoveryRetrofitDataSource
import com.sylebex.data.discovery.network.DiscoveryApi
import io.realm.RealmConfiguration

internal class DiscoveryDataSourceFactory(
    private val discoveryApi: DiscoveryApi,
    private val realmConfiguration: RealmConfiguration
) : DataSourceFactory<
        DiscoveryNetworkDataSource,
        DiscoveryDiskDataSource>() {

    /**
     * Constructs a new instance on every call, so sharing one depends on the caller holding on to
     * it, as the provider does with lazy.
     */
    override fun createDiskDataSource(): DiscoveryDiskDataSource =
        DiscoveryRealmDataSource(realmConfiguration)

    /**
     * Likewise creates a fresh network source around discoveryApi on each call.
     */
    override fun createNetworkDataSource(): DiscoveryNetworkDataSource =
        DiscoveryRetrofitDataSource(discoveryApi)
}
