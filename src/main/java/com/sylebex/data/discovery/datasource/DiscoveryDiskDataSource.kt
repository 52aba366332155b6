/*
 * Declares the local storage for discovery lists: lookup by exact path or path pattern,
 * mutual-connection counts per contact, and saving lists.
 */
package com.sylebex.data.discovery.datasource

import com.sylebex.data.base.datasource.DiskDataSource
import discovery2.DiscoveryList
import io.reactivex.Observable

interface DiscoveryDiskDataSource : DiskDataSource {

    fun get(path: String): Observable<DiscoveryList>

    fun getByPathLike(like: String): Observable<out List<DiscoveryList>>

    fun getAllMutualConnectionsCounts(): Observable<Map<String, Int>>

    fun save(list: List<DiscoveryList>?)
}
