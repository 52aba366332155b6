/*
 * Factory contract for types that supply only a network data source.
 */
package com.sylebex.data.base

import com.sylebex.data.base.datasource.NetworkDataSource

interface NetworkDataSourceFactory<NETWORK : NetworkDataSource> {
    fun createNetworkDataSource(): NETWORK
}
