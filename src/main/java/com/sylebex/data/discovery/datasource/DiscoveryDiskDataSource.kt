package com.sylebex.data.discovery.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import discovery2.DiscoveryList
import e60.s

/**
 * Discovery lists kept on the device.
 */
interface DiscoveryDiskDataSource : DiskDataSource {

    fun get(path: String): s<DiscoveryList>

    fun getByPathLike(like: String): s<out List<DiscoveryList>>

    fun getAllCalsaRo(): s<Map<String, Int>>

    /**
     * A null list is allowed; the Realm implementation then stores nothing.
     */
    fun save(list: List<DiscoveryList>?)
}
