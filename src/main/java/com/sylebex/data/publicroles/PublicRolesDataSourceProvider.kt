/*
 * Serves public roles from two sources: network fetches go to the network source, reads and saves
 * go to disk, and refresh chains them by fetching from the network and then writing the result to
 * disk.
 */
package com.sylebex.data.publicroles

import app.contracts.ChatMessageSource
import app.ui.model.PublicRole
import com.sylebex.data.base.DataSourceFactory
import com.sylebex.data.publicroles.datasource.PublicRolesDiskDataSource
import com.sylebex.data.publicroles.datasource.PublicRolesNetworkDataSource
import io.reactivex.Completable
import io.reactivex.Observable

internal class PublicRolesDataSourceProvider(
    private val dataSourceFactory: DataSourceFactory<PublicRolesNetworkDataSource, PublicRolesDiskDataSource>
) : ChatMessageSource {

    /**
     * Lazy, so neither source is built until a method first needs it.
     */
    private val networkDataSource: PublicRolesNetworkDataSource by lazy {
        dataSourceFactory.createNetworkDataSource()
    }

    private val diskDataSource: PublicRolesDiskDataSource by lazy {
        dataSourceFactory.createDiskDataSource()
    }

    override fun fetchAll() = networkDataSource.getAll()

    fun getAll(): Observable<out List<PublicRole>> = diskDataSource.getAll()

    override fun saveAll(items: List<PublicRole>) = diskDataSource.save(items)

    /**
     * The fetched list is saved and then discarded. A network error completes with that error and
     * writes nothing to disk.
     */
    override fun refresh(): Completable = networkDataSource.getAll()
            .doOnSuccess { diskDataSource.save(it) }
            .toCompletable()
}
